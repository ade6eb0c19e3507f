/*
 * Shows up to twelve note names in a centered row of read-only text fields, one field per note,
 * and hides the fields it does not need. updateNotes clears and hides every field, then fills and
 * shows one per note, and revalidates so the layout drops the hidden ones.
 */
package fg.scalehelper.components;

import fg.scalehelper.keyboard.Note;

import java.awt.FlowLayout;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class ScalePanel extends JPanel {

  private final static int COLUMN_WIDTH = 5;

  private final static int NOTES_PER_OCTAVE = 12;

  /** Controls used to display note names */
  private static final JTextField[] noteFields = new JTextField[NOTES_PER_OCTAVE];

  static {
    // The fields are static and shared by every instance; since a Swing component has one parent,
    // each new panel's init takes them over.
    for (int i = 0; i < noteFields.length; i++) {
      noteFields[i] = new JTextField(COLUMN_WIDTH);
      noteFields[i].setVisible(false);
      noteFields[i].setEditable(false);
    }
  }

  /** The notes currently pressed */
  private Vector notes;

  public ScalePanel() throws Exception {
    super(new FlowLayout(FlowLayout.CENTER), true);
    notes = new Vector();

    init();
  }

  public ScalePanel(Vector notes) throws Exception {
    super(new FlowLayout(FlowLayout.CENTER), true);
    this.notes = notes;

    init();
  }

  /**
   * Initializes the panel.
   *
   * @throws Exception
   */
  private void init() throws Exception {
    for (int i = 0; i < noteFields.length; i++) {
      this.add(noteFields[i]);
    }
  }

  private void cleanFields() {
    for (int i = 0; i < noteFields.length; i++) {
      noteFields[i].setText("");
      noteFields[i].setVisible(false);
    }
  }

  public void updateNotes(Vector notes) throws Exception {
    cleanFields();
    this.notes = notes;

    // A major mode's seven notes fill fields 0 to 6 and leave 7 to 11 hidden; a thirteenth note
    // throws after the first twelve are shown.
    for (int i = 0; i < notes.size(); i++) {
      if (i >= NOTES_PER_OCTAVE)
        throw new Exception("The mode has too many notes.");

      Note note = (Note)notes.get(i);
      noteFields[i].setText(note.toString());
      noteFields[i].setVisible(true);
    }

    this.revalidate();
  }

}
