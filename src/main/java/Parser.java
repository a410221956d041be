/*
 * Reads UI strings, keyed as page.name, from the resource bundle named after a class.
 */
import java.util.*;

public class Parser {
  ResourceBundle ui;

  public Parser(String site, Class c) {
    ui = ResourceBundle.getBundle(c.getName());
  }

  public String getUI(String page, String name) {
    return ui.getString(page + "." + name);
  }
}
