/**
 * Starts a static web server on port 8765 and the stub hub on port 4445, blocks until each writes
 * its first output byte, then runs TestNew through them and finally destroys both processes.
 */
public class TestNewTest {
  public void testNew() throws Exception {
    Process server = new ProcessBuilder("python3", "-u", "-m", "http.server", "-d", "src/test/resources", "8765").start();
    Process hub = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "stubs/Hub.java", "4445").start();
    try {
      server.getInputStream().read();
      hub.getInputStream().read();
      TestNew t = new TestNew();
      t.setUp("localhost", 4445, "*firefox,u1", "http://localhost:8765", "u1", "t1");
      t.testNew("http://localhost:8765");
      t.tearDown();
    } finally {
      server.destroy();
      hub.destroy();
    }
  }
}
