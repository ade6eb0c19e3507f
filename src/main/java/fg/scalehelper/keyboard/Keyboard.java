/*
 * Maps note names to semitone indices 0 to 11 and builds notes a given number of semitones higher,
 * carrying past B into the next octave.
 */
package fg.scalehelper.keyboard;

/**
 * Knows the twelve note names of an octave and builds notes from them.
 */
public class Keyboard {

  /** The note names in semitone order, starting at C */
  public static final String[] notes = {
    "C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"
  };

  /**
   * Gives the note of that name in that octave; its index is the name's position in notes.
   */
  public static Note getNote(String note, int octave) {
    int index = 0;
    // A name that is not in notes runs the index past the array's end, so callers must pass one of
    // the twelve names exactly.
    while (!notes[index].equals(note))
      index++;
    return new Note(index, note, octave);
  }

  /**
   * Gives the note the given number of semitones above note, carrying into the next octave
   * after B.
   */
  public static Note makeInterval(Note note, int semitones) {
    // For example, A (index 9) in octave 4 plus 4 semitones gives 13, so 13 % 12 = 1 is C# and the
    // octave becomes 4 + 13 / 12 = 5.
    int index = note.getIndex() + semitones;
    return new Note(index % notes.length, notes[index % notes.length],
                    note.getOctave() + index / notes.length);
  }

}
