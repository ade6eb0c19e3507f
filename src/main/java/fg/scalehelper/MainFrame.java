package fg.scalehelper;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * The main frame of the ScaleHelper application, contains the menu bar for exit
 * and about information.
 */
public class MainFrame extends JFrame implements HostInterface {

  /** Window width in pixels */
  private static final int WIDTH = 740;

  /** Window height in pixels */
  private static final int HEIGHT = 180;

  private JPanel contentPane;

  private JMenuBar menuBar = new JMenuBar();

  private JMenu menuFile = new JMenu();

  private JMenuItem menuFileExit = new JMenuItem();

  private JMenu menuHelp = new JMenu();

  private JMenuItem menuHelpAbout = new JMenuItem();

  private MainPanel mainPanel;

  /**
   * Construct the frame
   */
  public MainFrame() {
    // Without this mask processWindowEvent below may never see WINDOW_CLOSING, and closing the
    // window would not end the program.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      // Setup failures are only printed, so the frame can still be shown with parts missing.
      e.printStackTrace();
    }
  }

  /**
   * Component initialization
   */
  private void jbInit() throws Exception {
    // Set up main frame
    this.setResizable(false);
    this.setIconImage(Toolkit.getDefaultToolkit().createImage(MainFrame.class.getResource("logo.gif")));
    contentPane = (JPanel)this.getContentPane();
    contentPane.setLayout(new BorderLayout());
    this.setSize(new Dimension(WIDTH, HEIGHT));
    this.setTitle("Scale Helper");

    menuFile.setText("File");

    menuFileExit.setText("Exit");
    menuFileExit.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            menuFileExit_actionPerformed(e);
          }
        });

    menuHelp.setText("Help");

    menuHelpAbout.setText("About");
    menuHelpAbout.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            menuHelpAbout_actionPerformed(e);
          }
        });

    menuFile.add(menuFileExit);
    menuHelp.add(menuHelpAbout);
    menuBar.add(menuFile);
    menuBar.add(menuHelp);
    this.setJMenuBar(menuBar);

    // Add template panel
    mainPanel = new MainPanel(this);
    contentPane.add(mainPanel, BorderLayout.CENTER);

  }

  /**
   * File | Exit action performed
   */
  public void menuFileExit_actionPerformed(ActionEvent actionEvent) {
    // Ends the whole JVM with status 0, not just this window.
    System.exit(0);
  }

  /**
   * Help | About action performed
   */
  public void menuHelpAbout_actionPerformed(ActionEvent actionEvent) {
    try {
      InfoDialog infoDialog = new InfoDialog(this, "About", "Scale Helper", "Version 1.0", "Copyright (C) 2004", "Written by Sample Author");
      infoDialog.show();
    }
    catch (Exception exc) {
      exc.printStackTrace();
      // The stack trace goes to standard error, and the host also gets the exception.
      handleException(exc);
    }
  }

  /**
   * Overridden so we can exit when window is closed
   */
  protected void processWindowEvent(WindowEvent e) {
    // The default handling runs first, and then the exit follows whatever close operation is set.
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      // Closing the window ends the JVM the same way as File | Exit; the event argument is unused,
      // so null is passed.
      menuFileExit_actionPerformed(null);
    }
  }

  /**
   * Only the message is printed; an exception without a message prints "null".
   */
  public void handleException(Exception exc) {
    // Only the message is printed to standard output.
    System.out.println(exc.getMessage());
  }

}
