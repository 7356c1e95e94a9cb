/*
 * Monospaced text area: the no-argument form is bold at 25 points without wrapping, and the sized
 * form is plain with word wrapping.
 */
package Application1;

import java.awt.Font;

import javax.swing.JTextArea;

public class TextPanel extends JTextArea{
	public TextPanel()
	{
		Font police = new Font("Monospaced", Font.BOLD, 25);
		this.setFont(police);
		
	
	}
	
	public TextPanel(int taille)
	{
		Font police = new Font("Monospaced", Font.PLAIN, taille);
		this.setFont(police);
		this.setLineWrap(true);
		this.setWrapStyleWord(true);
	}
	
	/**
	 * Appends the text as is, with no separator, so callers must end each line with \n themselves.
	 */
	public void AjouterParagraph(String txt){
		this.append(txt);
	}
	
}
