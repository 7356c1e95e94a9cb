/*
 * Title banner: a centred label, with three images read from the working directory and painted on
 * every repaint.
 */
package Application1;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class titre extends JPanel{
	public titre(){
		
		JLabel Titre = new JLabel("Charpente 2.0");
		Font police = new Font("Arial", Font.BOLD, 24);
		Titre.setFont(police);
		Titre.setForeground(Color.black);

		this.setBackground(Color.WHITE); 
		Titre.setHorizontalAlignment(SwingConstants.CENTER);
		
		// The panel keeps JPanel's default FlowLayout, which ignores the BorderLayout.CENTER
		// constraint but still centres the label.
		this.add(Titre, BorderLayout.CENTER);
		this.setPreferredSize(new Dimension(1200, 100));
		
		this.setBorder(new EmptyBorder(50, 50, 50, 50));
		}
	 public void paintComponent(Graphics g){
		    super.paintComponent(g);
		    // Dessine les logos dans le bandeau du titre
		    try {
				// All three files are read before any drawing, so if any one read fails, none of
				// the images is drawn.
				Image img1 = ImageIO.read(new File("test.png"));
				Image img2 = ImageIO.read(new File("Logo_ISDAT.png"));
				Image img3 = ImageIO.read(new File("Nom_cours.png"));
				// Scales the source rectangle 0,0 to 354,142 into the 240-by-120 area from 20,10
				// to 260,130.
				g.drawImage(img1, 20, 10, 260,130 ,0,0, 354,142, this);
				g.drawImage(img2, 200, 10, 370,100 , 0,0, 711,352, this);
				// Anchored to the right edge: the image runs from width-300 to width-12, so it is
				// always 288 pixels wide.
				g.drawImage(img3,this.getWidth()-300, 10, this.getWidth()-12, 100,0,0, 260,63, this);
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
}
