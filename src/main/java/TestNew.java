/**
 * Searches for a phrase in a browser, opens the first result and checks its text, title and a body
 * element. A Parser built for the site and this class supplies the locators and the page-load
 * timeout. main reads six positional arguments, runs setUp, the test and then tearDown.
 */
public class TestNew extends BRUnit {
  public void testNew(String sitetotest) throws Exception {
      System.out.println("go first");
      Parser p = new Parser(sitetotest, this.getClass());
      selenium.open("/");
      selenium.type(p.getUI("google","search field"), "Hello World");
      selenium.click(p.getUI("google", "search button"));
      selenium.waitForPageToLoad(p.getUI("selenium", "timeout"));
      // This first-result locator is written inline rather than taken from the Parser.
      selenium.click("//div[@id='res']/div[1]/ol/li[1]/h3/a/em");
      selenium.waitForPageToLoad(p.getUI("selenium", "timeout"));

      assertTrue(selenium.isTextPresent("Hello world program"));

      verifyEquals("Hello world program - Wikipedia, the free encyclopedia", selenium.getTitle());

      // poll once a second for up to ten seconds
      for (int second = 0; ; second++) {
          if (second >= 10) fail("timeout");
          try {
              // Lookup exceptions are swallowed, so an error only counts as a missed poll.
              if (selenium.isElementPresent("//div[@id='bodyContent']/pad[5]")) break;
          } catch (Exception e) {}
          waiting();
          Thread.sleep(1000);
      }
  }

  public static void main(String[] args) {
    try {

        // Fewer than six arguments, or a non-numeric port, throws here; the outer catch then ends
        // main silently before setUp.
        String host = args[0];
        int port = Integer.parseInt(args[1]);
        String brows = args[2];
        String sitetotest = args[3];
        String uid = args[4];
        String tid = args[5];

        // For example, "firefox" and "42" give "firefox,42".
        String brows2 = brows +','+ uid ; //add unique id as suffix of browser name


        TestNew t = new TestNew();

        t.setUp(host, port, brows2, sitetotest, uid, tid);

        try {

        t.testNew(sitetotest);

        } catch (Exception e) {
          // A failing test is printed rather than rethrown, so tearDown still runs and main
          // returns normally.
          e.printStackTrace();
        } finally {
        // Reached even when the test throws.
        t.tearDown();
        }

    } catch (Exception e) {
        //do nothing
    }
  }

}
