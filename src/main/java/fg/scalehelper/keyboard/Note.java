/*
 * Holds one note's index, name and octave, unchanged after construction; toString joins name and
 * octave, so name C with octave 5 reads "C - 5".
 */
package fg.scalehelper.keyboard;

public class Note {

  private int index;
  
  private int octave;
  
  private String note;

  public Note(int index, String note, int octave) {
    this.index = index;
    this.note = note;
    this.octave = octave;
  }
  
  public int getIndex() {
    return index;
  }
  
  public int getOctave() {
    return octave;
  }

  public String getNote() {
    return note;
  }
  
  public String toString() {
    return note + " - " + octave;
  }
}
