/*
 * Builds the scale view: a row of mode, note and octave combo boxes above a ScalePanel, which
 * shows the notes of the chosen scale. Each selection change reads all three current selections,
 * sets the chosen Mode's key from the note name and octave, and hands that mode's notes to the
 * ScalePanel. Any exception goes to the host instead of propagating. The Mode objects are static,
 * so each one keeps the last key set on it.
 */
package fg.scalehelper;

import fg.scalehelper.components.ScalePanel;
import fg.scalehelper.keyboard.Keyboard;
import fg.scalehelper.keyboard.Mode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Contains the controls for note and mode selection and the note panel.
 */
public class MainPanel extends JPanel implements ItemListener {

  /** Contains the major modes */
  private static final Vector MODES = new Vector();

  /** Contains the octaves to be put into the octaveBox */
  private static final Integer[] octaves = new Integer[8];

  static {
    // A Mode constructor exception is only printed, so class loading goes on with the modes
    // already added, while every later add and the octave fill are skipped.
    try {
      // The add order is the order shown in the mode box, so Major is the item selected at start.
      MODES.add(new Mode(Mode.MODE_MAJOR));
      MODES.add(new Mode(Mode.MODE_MINOR));
      MODES.add(new Mode(Mode.MODE_MAJOR_PENTATONIC));
      MODES.add(new Mode(Mode.MODE_MINOR_PENTATONIC));
      MODES.add(new Mode(Mode.MODE_ORIENTAL));
      MODES.add(new Mode(Mode.MODE_EGYPTION_DORIAN));
      MODES.add(new Mode(Mode.MODE_LYDIAN));
      MODES.add(new Mode(Mode.MODE_MIXOLYDIAN));
      MODES.add(new Mode(Mode.MODE_HARMONIC_MINOR));
      MODES.add(new Mode(Mode.MODE_PHRYGIAN));
      MODES.add(new Mode(Mode.MODE_LOCRIAN));
      MODES.add(new Mode(Mode.MODE_WHOLE_TONE));
      MODES.add(new Mode(Mode.MODE_BOHEMIAN));
      MODES.add(new Mode(Mode.MODE_NEAPOLITAN_MAJOR));
      MODES.add(new Mode(Mode.MODE_NEAPOLITAN_MINOR));
      MODES.add(new Mode(Mode.MODE_DOUBLE_HARMONIC));
      MODES.add(new Mode(Mode.MODE_ENIGMATIC));
      MODES.add(new Mode(Mode.MODE_HIRAJOSHI));
      MODES.add(new Mode(Mode.MODE_NATURAL));

      // Octaves 0 to 7 fill the octave box, and the first entry, 0, is selected at start.
      for (int i = 0; i < octaves.length; i++)
      	octaves[i] = new Integer(i);
    }
    catch (Exception exc) {
      exc.printStackTrace();
    }
  }

  /**
   * Receives every exception caught in itemStateChanged.
   */
  private HostInterface host;

  private JComboBox modeBox;

  private JComboBox keyBox;

  private JComboBox octaveBox;

  private ScalePanel scalePanel;

  public MainPanel(HostInterface host) throws Exception {
    super();
    this.host = host;
    init();
  }

  private void init() throws Exception {
    JPanel selectionPanel;
    this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    // Key selection panel setup
    selectionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    // The unbounded width with a 70-pixel height cap keeps the vertical BoxLayout from stretching
    // this panel into spare space.
    selectionPanel.setMaximumSize(new Dimension(Short.MAX_VALUE, 70));
    selectionPanel.setBorder(BorderFactory.createTitledBorder("Key Selection"));
    this.add(Box.createRigidArea(new Dimension(1, 5))); // prettyify padding
    this.add(selectionPanel);

    // Build and add mode box
    modeBox = new JComboBox(MODES);
    modeBox.addItemListener(this);
    selectionPanel.add(new JLabel("Mode:"));
    selectionPanel.add(modeBox);

    selectionPanel.add(Box.createRigidArea(new Dimension(5, 1))); // padding

    // Build and add base key box
    keyBox = new JComboBox(Keyboard.notes);
    keyBox.addItemListener(this);
    selectionPanel.add(new JLabel("Note:"));
    selectionPanel.add(keyBox);

    selectionPanel.add(Box.createRigidArea(new Dimension(5, 1))); // padding

    // Build and add octave box
    octaveBox = new JComboBox(octaves);
    octaveBox.addItemListener(this);
    selectionPanel.add(new JLabel("Octave:"));
    selectionPanel.add(octaveBox);

    selectionPanel.add(Box.createRigidArea(new Dimension(5, 1))); // padding

    scalePanel = new ScalePanel();
    scalePanel.setMaximumSize(new Dimension(Short.MAX_VALUE, 70));
    scalePanel.setBorder(BorderFactory.createTitledBorder("Note Scale"));
    this.add(Box.createRigidArea(new Dimension(1, 5)));

    // The itemStateChanged(null) call that follows fills the scale before any user change; null
    // works because the handler never reads its event.
    this.add(scalePanel);

    // Prime the pump...
    itemStateChanged(null);
  }

  /**
   * Recomputes from the current selections and ignores the event, so it runs the same for
   * selection events, deselection events and the null priming call.
   */
  public void itemStateChanged(ItemEvent e) {
    try {
      Mode mode = (Mode)modeBox.getSelectedItem();
      String key = (String)keyBox.getSelectedItem();
      Integer octave = (Integer)octaveBox.getSelectedItem();

      // The Mode is shared and changed in place, so setKey must come before getAllNotes, which
      // reads the key at call time.
      mode.setKey(Keyboard.getNote(key, octave.intValue()));
      scalePanel.updateNotes(mode.getAllNotes());
      repaint();
    }
    catch (Exception exc) {
      host.handleException(exc);
    }
  }

}
