/*
 * Drives MainFrame, MainPanel, ScalePanel and Mode through their real Swing components. Labels and
 * visible text fields are read back as list strings and compared with the expected menus, scales
 * and error messages. Components are looked up by their position in a depth-first walk, so the
 * tests depend on layout order. The About test polls for the modal dialog from the test thread
 * while the click runs on the event thread.
 */
package fg.scalehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import fg.scalehelper.components.ScalePanel;
import fg.scalehelper.keyboard.Mode;
import fg.scalehelper.keyboard.Note;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Runs the program's jobs through its own window and checks the errors they rest on.
 */
public class ScaleHelperTest {

  /** Collects the components of the given type under parent, in layout order */
  private static List find(Container parent, Class type, List found) {
    // Matched components are also searched, so the result is a depth-first walk of getComponents,
    // and the index-based lookups below rely on that order.
    for (Component c : parent.getComponents()) {
      if (type.isInstance(c))
        found.add(c);
      if (c instanceof Container)
        find((Container)c, type, found);
    }
    return found;
  }

  /** The texts of the labels under parent */
  private static String labels(Container parent) {
    List texts = new ArrayList();
    for (Object label : find(parent, JLabel.class, new ArrayList()))
      texts.add(((JLabel)label).getText());
    // List.toString gives the bracketed, comma-separated form that the assertions compare against.
    return texts.toString();
  }

  /** The texts of the visible note fields */
  private static String scale(Container parent) {
    List texts = new ArrayList();
    // Hidden fields are skipped, so a seven-note scale reads as seven entries however many fields
    // the panel holds.
    for (Object field : find(parent, JTextField.class, new ArrayList()))
      if (((JTextField)field).isVisible())
        texts.add(((JTextField)field).getText());
    return texts.toString();
  }

  @Test
  public void startShowsMenusBoxesAndDefaultScale() {
    MainFrame frame = new MainFrame();
    JMenuBar bar = frame.getJMenuBar();
    assertEquals("File", bar.getMenu(0).getText());
    assertEquals("Exit", bar.getMenu(0).getItem(0).getText());
    assertEquals("Help", bar.getMenu(1).getText());
    assertEquals("About", bar.getMenu(1).getItem(0).getText());
    assertEquals("[Mode:, Note:, Octave:]", labels(frame.getContentPane()));
    assertEquals(3, find(frame.getContentPane(), JComboBox.class, new ArrayList()).size());
    // With every box on its first entry, the scale runs from C to B in octave 0.
    assertEquals("[C - 0, D - 0, E - 0, F - 0, G - 0, A - 0, B - 0]", scale(frame.getContentPane()));
    frame.dispose();
  }

  @Test
  public void pickingModeNoteAndOctaveShowsTheScale() {
    MainFrame frame = new MainFrame();
    // In the walk order the boxes are mode, note and octave, the same order as their labels.
    List boxes = find(frame.getContentPane(), JComboBox.class, new ArrayList());
    JComboBox modeBox = (JComboBox)boxes.get(0);
    ((JComboBox)boxes.get(1)).setSelectedItem("A");
    ((JComboBox)boxes.get(2)).setSelectedItem(Integer.valueOf(4));
    // Note and octave are set first, so each mode change builds from A in octave 4, and notes past
    // B carry into octave 5.
    modeBox.setSelectedIndex(1);
    assertEquals("Minor (Aeolian)", modeBox.getSelectedItem().toString());
    assertEquals("[A - 4, B - 4, C - 5, D - 5, E - 5, F - 5, G - 5]", scale(frame.getContentPane()));
    modeBox.setSelectedIndex(2);
    assertEquals("Major Pentatonic", modeBox.getSelectedItem().toString());
    assertEquals("[A - 4, B - 4, C# - 5, E - 5, F# - 5]", scale(frame.getContentPane()));
    modeBox.setSelectedIndex(6);
    assertEquals("Lydian", modeBox.getSelectedItem().toString());
    assertEquals("[A - 4, B - 4, C# - 5, D# - 5, E - 5, F# - 5, G# - 5]", scale(frame.getContentPane()));
    modeBox.setSelectedIndex(11);
    assertEquals("Whole Tone", modeBox.getSelectedItem().toString());
    assertEquals("[A - 4, B - 4, C# - 5, D# - 5, F - 5, G - 5]", scale(frame.getContentPane()));
    frame.dispose();
  }

  @Test
  public void helpAboutShowsTheInformationAndOkClosesIt() throws Exception {
    MainFrame frame = new MainFrame();
    // The click is queued on the event thread because the modal dialog blocks whoever shows it,
    // and the test thread polls for it instead.
    SwingUtilities.invokeLater(() -> frame.getJMenuBar().getMenu(1).getItem(0).doClick());
    JDialog about = null;
    // Up to 100 polls, 100 ms apart, allow about ten seconds for any showing JDialog to appear.
    for (int i = 0; i < 100 && about == null; i++) {
      Thread.sleep(100);
      for (Window window : Window.getWindows())
        if (window instanceof JDialog && window.isShowing())
          about = (JDialog)window;
    }
    assertNotNull("no dialog opened", about);
    assertEquals("About", about.getTitle());
    assertEquals("[Scale Helper, Version 1.0, Copyright (C) 2004, Written by Sample Author]",
                 labels(about.getContentPane()));
    JButton ok = (JButton)find(about.getContentPane(), JButton.class, new ArrayList()).get(0);
    // invokeAndWait ensures the click's dispose has run on the event thread before isShowing is
    // checked.
    SwingUtilities.invokeAndWait(() -> ok.doClick());
    assertFalse(about.isShowing());
    frame.dispose();
  }

  @Test
  public void modeRefusesCustomAndUnknownNumbers() {
    // 20 is not a known mode number, so it must raise the general Invalid Mode error rather than
    // the custom-mode one.
    int[] modes = {Mode.MODE_CUSTOM, 20};
    String[] messages = {"Custom mode not supported yet", "Invalid Mode"};
    for (int i = 0; i < modes.length; i++) {
      try {
        new Mode(modes[i]);
        fail("mode " + modes[i] + " was accepted");
      }
      catch (Exception exc) {
        assertEquals(messages[i], exc.getMessage());
      }
    }
  }

  @Test
  public void scalePanelRefusesMoreThanTwelveNotesAfterFillingTheFields() throws Exception {
    ScalePanel panel = new ScalePanel();
    Vector notes = new Vector();
    // Thirteen notes, one more than the fields shown afterwards, with octaves 0 to 12 so each
    // field's text shows which note filled it.
    for (int i = 0; i < 13; i++)
      notes.add(new Note(0, "C", i));
    try {
      panel.updateNotes(notes);
      fail("thirteen notes were accepted");
    }
    catch (Exception exc) {
      assertEquals("The mode has too many notes.", exc.getMessage());
    }
    // The error comes only after the first twelve notes are written, so the fields hold octaves 0
    // to 11.
    assertEquals("[C - 0, C - 1, C - 2, C - 3, C - 4, C - 5, C - 6, C - 7, C - 8, C - 9, C - 10, C - 11]",
                 scale(panel));
  }

  @Test
  public void rebuildFailureGoesToTheHost() throws Exception {
    final List handled = new ArrayList();
    // The host only records what it is handed, so the test can count the reports.
    MainPanel panel = new MainPanel(new HostInterface() {
      public void handleException(Exception exc) {
        handled.add(exc);
      }
    });
    // Building the panel with its default selections must report nothing.
    assertEquals(0, handled.size());
    ((JComboBox)find(panel, JComboBox.class, new ArrayList()).get(2)).setSelectedIndex(-1);
    assertEquals(1, handled.size());
  }

}
