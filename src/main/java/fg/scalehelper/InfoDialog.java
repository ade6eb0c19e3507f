/*
 * Builds a modal, non-resizable dialog that stacks four text lines in a one-column grid above a
 * single OK button, which disposes the dialog. The constructor hands the lines to jbInit, which
 * lays out and packs the dialog. Only after that is it centred on its owner, because centring
 * depends on the packed size.
 */
package fg.scalehelper;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A modal dialog showing four lines of information about the application, closed with OK.
 */
public class InfoDialog extends JDialog {

  /**
   * Zero rows with one column lets the grid add a row for every label, so each line sits on its
   * own row.
   */
  private JPanel linePanel = new JPanel(new GridLayout(0, 1));

  private JPanel buttonPanel = new JPanel();

  private JButton okButton = new JButton();

  /**
   * Construct the dialog over its owner
   */
  public InfoDialog(Frame owner, String title, String line1, String line2, String line3,
                    String line4) throws Exception {
    // Passing true makes the dialog modal, so showing it blocks input to the owner until OK
    // disposes it.
    super(owner, title, true);
    jbInit(new String[] {line1, line2, line3, line4});
    this.setLocationRelativeTo(owner);
  }

  /**
   * Component initialization
   */
  private void jbInit(String[] lines) throws Exception {
    this.setResizable(false);
    linePanel.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
    for (int i = 0; i < lines.length; i++)
      linePanel.add(new JLabel(lines[i]));

    okButton.setText("OK");
    okButton.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            dispose();
          }
        });
    buttonPanel.add(okButton);

    this.getContentPane().add(linePanel, BorderLayout.CENTER);
    this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    // pack sizes the dialog to fit the labels and button, and since resizing is off, this stays
    // its size.
    this.pack();
  }

}
