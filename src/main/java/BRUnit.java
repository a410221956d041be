/*
 * Opens a Selenium RC browser session on a given server and site, and prints progress tagged with
 * the two ids.
 */
import com.thoughtworks.selenium.*;

public class BRUnit extends SeleneseTestBase {
  String uid, tid;

  public void setUp(String host, int port, String browser, String site, String uid, String tid) {
    this.uid = uid;
    this.tid = tid;
    selenium = new DefaultSelenium(host, port, browser, site);
    selenium.start();
  }

  public void waiting() {
    System.out.println(uid + "/" + tid + ": waiting");
  }
}
