/*
 * Creates the main frame, centres it on the screen by passing null, and shows it.
 */
package fg.scalehelper;

/**
 * Starts the ScaleHelper application by showing the main frame centred on the screen.
 */
public class ScaleHelper {

  public static void main(String[] args) {
    MainFrame frame = new MainFrame();
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
  }

}
