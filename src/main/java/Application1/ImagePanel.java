package Application1;

import java.awt.Graphics;
import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * Panel that draws one image file stretched to fill its whole area.
 */
public class ImagePanel extends JPanel{
	private String chemin;
	private int TailleImageX, TailleImageY;
	private 	int TailleEspaceDestX, TailleEspaceDestY;
	private Image Img;
	private int type;
	
	
	/**
	 * The path is resolved against the working directory. A read error is only printed, so
	 * construction still succeeds.
	 */
	public ImagePanel(String path)
	{
		//Récupérer l'image et l'afficher à une superposition de la carte
		try {
			Img = ImageIO.read(new File(path));
			 TailleImageY=Img.getHeight(null);
			 TailleImageX=Img.getWidth(null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The source rectangle is the whole image and the destination is the whole panel, so the image
	 * takes the panel's proportions.
	 */
	public void paintComponent(Graphics g){
		// Affichage de l'image étirée sur toute la surface du panneau
	    g.drawImage(Img,0,0,getWidth(),getHeight(),0,0,TailleImageX,TailleImageY, null);
	}
}
