/*
 * Models a scale as a key note plus a list of semitone steps, chosen by an integer mode code
 * passed to the constructor. getInterval sums a run of those steps, getNote asks Keyboard for the
 * note that many semitones above the key, and getAllNotes collects one note per step, starting at
 * the key itself. The step list never changes after construction, but the key can be replaced at
 * any time, so the notes returned follow the latest setKey. toString supplies the label a combo
 * box shows.
 */
package fg.scalehelper.keyboard;

import java.util.Vector;

public class Mode {

  /**
   * Codes 1 to 19 each select a step list in init; 0 and any other value make the constructor
   * throw.
   */
  public static final int MODE_CUSTOM = 0;

  public static final int MODE_MAJOR = 1;

  public static final int MODE_MINOR = 2;

  public static final int MODE_MAJOR_PENTATONIC = 3;

  public static final int MODE_MINOR_PENTATONIC = 4;

  public static final int MODE_ORIENTAL = 5;

  public static final int MODE_EGYPTION_DORIAN = 6;

  public static final int MODE_LYDIAN = 7;

  public static final int MODE_MIXOLYDIAN = 8;

  public static final int MODE_HARMONIC_MINOR = 9;

  public static final int MODE_PHRYGIAN = 10;

  public static final int MODE_LOCRIAN = 11;

  public static final int MODE_WHOLE_TONE = 12;

  public static final int MODE_BOHEMIAN = 13;

  public static final int MODE_NEAPOLITAN_MAJOR = 14;

  public static final int MODE_NEAPOLITAN_MINOR = 15;

  public static final int MODE_DOUBLE_HARMONIC = 16;

  public static final int MODE_ENIGMATIC = 17;

  public static final int MODE_HIRAJOSHI = 18;

  public static final int MODE_NATURAL = 19;

  /**
   * Semitone steps between successive scale notes; every list built in init sums to 12, so the
   * steps walk exactly one octave from the key back to it.
   */
  private Vector intervals = new Vector();

  private int mode;

  /**
   * Field initializers run before the constructor body, so this default is built for every
   * instance and then replaced by the two-argument constructor.
   */
  private Note key = Keyboard.getNote("C", 5);

  /**
   * Throws for code 0 or an unknown code, passed through from init.
   */
  public Mode(int mode) throws Exception {
    this.mode = mode;
    init();
  }

  /**
   * Same as the one-argument form, but the given key replaces the default one.
   */
  public Mode(int mode, Note key) throws Exception {
    this.mode = mode;
    this.key = key;
    init();
  }

  /**
   * Fills intervals once per construction; a thrown exception aborts the constructor, so a
   * constructed Mode always holds one of the lists below.
   */
  private void init() throws Exception {
    switch (mode) {
      case MODE_CUSTOM:
        throw new Exception("Custom mode not supported yet");
      case MODE_MAJOR:
        // Major steps 2,2,1,2,2,2,1 put notes 0, 2, 4, 5, 7, 9 and 11 semitones above the key.
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        break;
      case MODE_MINOR:
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        break;
      case MODE_MINOR_PENTATONIC:
        intervals.add(new Integer(3));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(3));
        intervals.add(new Integer(2));
        break;
      case MODE_MAJOR_PENTATONIC:
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(3));
        intervals.add(new Integer(2));
        intervals.add(new Integer(3));
        break;
      // Eight steps, the longest list here along with Enigmatic, still within the twelve fields
      // ScalePanel can show.
      case MODE_ORIENTAL:
        intervals.add(new Integer(1));
        intervals.add(new Integer(3));
        intervals.add(new Integer(1));
        intervals.add(new Integer(1));
        intervals.add(new Integer(3));
        intervals.add(new Integer(1));
        intervals.add(new Integer(1));
        intervals.add(new Integer(1));
        break;
      case MODE_EGYPTION_DORIAN:
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        break;
      case MODE_LYDIAN:
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        break;
      case MODE_MIXOLYDIAN:
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        break;
      case MODE_HARMONIC_MINOR:
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(3));
        intervals.add(new Integer(1));
        break;
      case MODE_PHRYGIAN:
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        break;
      case MODE_LOCRIAN:
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        break;
      // Six equal steps of 2 give notes 0, 2, 4, 6, 8 and 10 semitones above the key.
      case MODE_WHOLE_TONE:
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        break;
      case MODE_BOHEMIAN:
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(3));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        break;
      case MODE_NEAPOLITAN_MAJOR:
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        break;
      case MODE_NEAPOLITAN_MINOR:
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(3));
        intervals.add(new Integer(1));
        break;
      case MODE_DOUBLE_HARMONIC:
        intervals.add(new Integer(1));
        intervals.add(new Integer(3));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(3));
        intervals.add(new Integer(1));
        break;
      case MODE_ENIGMATIC:
        intervals.add(new Integer(1));
        intervals.add(new Integer(3));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(1));
        intervals.add(new Integer(1));
        break;
      // Steps of 4 are the largest used here, and the five steps still sum to 12.
      case MODE_HIRAJOSHI:
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(4));
        intervals.add(new Integer(1));
        intervals.add(new Integer(4));
        break;
      case MODE_NATURAL:
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(1));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        intervals.add(new Integer(2));
        break;
      default:
        throw new Exception("Invalid Mode");
    }
  }

  /**
   * Replaces the key used by getNote and getAllNotes; the step list is unchanged.
   */
  public void setKey(Note key) {
    this.key = key;
  }

  public Note getKey() {
    return key;
  }

  public int getMode() {
    return mode;
  }

  /**
   * Sum of the first steps intervals, so steps 0 gives 0, which is the key itself.
   */
  private int getInterval(int steps) {
    return getInterval(0, steps);
  }

  /**
   * Sums the given number of intervals starting at offset, wrapping around
   * to the first interval after the last one.
   */
  private int getInterval(int offset, int steps) {
    int returnInterval = 0;
    // Offset must be below intervals.size(), else the first get throws.
    int intervalNumber = offset;
    Integer interval;

    // The loop runs steps times; i only counts, while intervalNumber picks the entry and wraps to
    // 0 past the end. For major with offset 0 and steps 8 the sum is 12 from one full pass plus 2,
    // giving 14.
    for (int i = offset; i < (offset + steps); i++) {
      interval = (Integer)intervals.get(intervalNumber);
      returnInterval += interval.intValue();
      if (++intervalNumber >= intervals.size())
        intervalNumber = 0;
    }

    return returnInterval;
  }

  /**
   * Keyboard.makeInterval receives the key and the semitone total; for major, steps 3 sums 2+2+1
   * to 5.
   */
  public Note getNote(int steps) {
    return Keyboard.makeInterval(key, getInterval(steps));
  }

  /**
   * The mode combo box in MainPanel shows this text for each Mode.
   */
  public String toString() {
    switch (mode) {
      case MODE_CUSTOM:
        return "Custom";
      case MODE_MAJOR:
        return "Major (Ionean)";
      case MODE_MINOR:
        return "Minor (Aeolian)";
      case MODE_MAJOR_PENTATONIC:
        return "Major Pentatonic";
      case MODE_MINOR_PENTATONIC:
        return "Minor Pentatonic";
      case MODE_ORIENTAL:
        return "Oriental";
      case MODE_EGYPTION_DORIAN:
        return "Egyptian Dorian";
      case MODE_LYDIAN:
        return "Lydian";
      case MODE_MIXOLYDIAN:
        return "Mixolydian";
      case MODE_HARMONIC_MINOR:
        return "Harmonic Minor";
      case MODE_PHRYGIAN:
        return "Phrygian Minor";
      case MODE_LOCRIAN:
        return "Diminished (Locrian)";
      case MODE_WHOLE_TONE:
        return "Whole Tone";
      case MODE_BOHEMIAN:
        return "Bohemian";
      case MODE_NEAPOLITAN_MAJOR:
        return "Neapolitan Major";
      case MODE_NEAPOLITAN_MINOR:
        return "Neapolitan Minor";
      case MODE_DOUBLE_HARMONIC:
        return "Double Harmonic";
      case MODE_ENIGMATIC:
        return "Enigmatic";
      case MODE_HIRAJOSHI:
        return "Hirojoshi";
      case MODE_NATURAL:
        return "Natural";
      default:
        return "Unknown Mode";
    }
  }

  /**
   * Asks for steps 0 through size-1, so the key comes first and the octave above it is left out; a
   * seven-step mode gives seven notes.
   */
  public Vector getAllNotes() {
    Vector notes = new Vector();

    for (int i = 0; i < intervals.size(); i++)
      notes.add(getNote(i));

    return notes;
  }

}
