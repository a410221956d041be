// Stand-in for the Selenium RC hub, browsing with HtmlUnit.
import com.sun.net.httpserver.*;
import com.thoughtworks.selenium.webdriven.*;
import java.net.*;
import java.util.*;
import org.openqa.selenium.htmlunit.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Hub {
  static WebDriverCommandProcessor browser;

  public static void main(String[] args) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
    server.createContext("/selenium-server/driver/", exchange -> {
      var values = new ArrayList<String>();
      for (String pair : new String(exchange.getRequestBody().readAllBytes()).split("&"))
        if (!pair.startsWith("sessionId=")) values.add(URLDecoder.decode(pair.split("=", 2)[1], UTF_8));
      String cmd = values.remove(0), reply = "OK,";
      try {
        // The browser name is ignored and HtmlUnit is always used, and no session id is returned,
        // unlike the Selenium RC server.
        if (cmd.equals("getNewBrowserSession")) browser = new WebDriverCommandProcessor(values.get(1), new HtmlUnitDriver(true));
        else if (cmd.equals("testComplete")) browser.stop();
        else reply += browser.doCommand(cmd, values.toArray(new String[0]));
      } catch (Exception e) {
        reply = e.toString();
      }
      exchange.sendResponseHeaders(200, 0);
      exchange.getResponseBody().write(reply.getBytes(UTF_8));
      exchange.close();
    });
    server.start();
    System.out.println("Hub ready");
  }
}
