/*
 * Builds one page of a multi-page setup guide as a panel whose content depends on the card number
 * given to the constructor. Numbers 2 to 8 each produce a fixed arrangement of read-only text
 * areas, images and buttons, and any other number leaves the panel empty. The buttons start
 * external programs through Runtime.exec or Desktop.open, or ask the user for a file through
 * getPath. Card 7 stores the chosen paths in the static fields pathTrinus and pathRevit, and card
 * 8 reads them when its launch buttons are clicked. Because the fields are static, every card
 * shares the same values for the life of the process.
 */
package Application1;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class carte extends JPanel{
	private int numero;
	private Color couleur;
	private int type; // Stocke le type de la carte
	/**
	 * Static, so a value set through one card's button is seen by every other card. A cancelled
	 * choice on card 7 sets it back to ".".
	 */
	protected static String pathTrinus=".";
	/**
	 * Shared in the same way as pathTrinus, for the CAD-program button pair on cards 7 and 8.
	 */
	protected static String pathRevit=".";
	
	/**
	 * Opens a modal file chooser positioned over this card and blocks the event thread until the
	 * chooser closes. Only APPROVE_OPTION replaces the default, so Cancel, closing the dialog or
	 * an error all return ".". A new chooser is built on each call, so it always starts in the
	 * default folder, not the one used last time.
	 */
	private String getPath(){
		String path=".";
		// Only a placeholder; showOpenDialog always overwrites it before it is read.
		int result=-99;
		
		JFileChooser fileChooser = new JFileChooser();
		result = fileChooser.showOpenDialog(this);
		 if (result == JFileChooser.APPROVE_OPTION) {
	            path=fileChooser.getSelectedFile().getAbsolutePath();

	        }
		 System.out.println(path);
		return path;
	}
	
	
	/**
	 * Every branch for cards 2 to 8 sets a 2-by-2 GridLayout with 10-pixel gaps. Components fill
	 * that grid row by row in the order they are added: first top-left, second top-right, third
	 * bottom-left, fourth bottom-right.
	 */
	public carte(int numeroCarte, int typeCarte)
	{
		this.numero=numeroCarte; // N° de la carte
		this.type=typeCarte;  //Type de carte
		// Font size in points for every sized TextPanel built below.
		int taille=15;
		Border border = BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
		Border blackline = BorderFactory.createLineBorder(Color.black);
		// Etched raised edge outside, black line inside. The same Border instance is set on many
		// cells.
		Border compound = BorderFactory.createCompoundBorder(border, blackline);

		
		// Card 2: four read-only text cells covering the introduction, the people involved, the
		// required software and the required hardware.
		if (numeroCarte==2)
		{
			GridLayout g=new GridLayout(2,2);
			g.setHgap(10);
			g.setVgap(10);
			
			
			
			this.setLayout(g);
			
			TextPanel cadran1 = new TextPanel(taille);
			// AjouterParagraph adds no line break, so each string carries its own \n. The strings
			// made only of spaces act as blank spacer lines.
			cadran1.AjouterParagraph("       \n");
			cadran1.AjouterParagraph("                Du BIM à la Réalité Virtuelle!   \n");
			cadran1.AjouterParagraph("       \n");
			cadran1.AjouterParagraph("  Projet issu d'une collaboration entre l'INSA et l'ISDAT. \n");
			cadran1.AjouterParagraph(" \n");
			cadran1.AjouterParagraph("  A partir d'une simulation BIM réalisée par les élèves de l'ISDAT, \n");
			cadran1.AjouterParagraph("  ceux de l'INSA ont mis au point une application permettant \n");
			cadran1.AjouterParagraph("  de visualiser un environnement virtuel dépendant \n");
			cadran1.AjouterParagraph("  de la maquette BIM, afin d'intéragir avec \n");
			cadran1.AjouterParagraph("  lui au sein de cette réalité virtuelle. \n");
			// Read-only, so the guide text cannot be changed, although it can still be selected.
			cadran1.setEditable(false);
			cadran1.setBorder(compound);
			
			
			TextPanel cadran2 = new TextPanel(taille);
			cadran2.AjouterParagraph("       \n");
			cadran2.AjouterParagraph("  Participants à la réalisation du projet : \n");
			cadran2.AjouterParagraph("       \n");
			cadran2.AjouterParagraph("  Elèves de l'INSA :   Elèves de l'ISDAT :   Tuteurs : \n");
			cadran2.AjouterParagraph(" \n");
			cadran2.AjouterParagraph("  MARTIN Paul                                 LEROUX Isabelle \n");
			cadran2.AjouterParagraph("  DURAND Jean Marc                            GARNIER Michel \n");
			cadran2.AjouterParagraph("  MOREAU Claire \n");
			cadran2.AjouterParagraph("  LAMBERT Hugo \n");
			cadran2.AjouterParagraph("  ROUSSEL Leo \n");
			cadran2.AjouterParagraph("  FAURE Emma \n");
			cadran2.AjouterParagraph("       \n");
			cadran2.setEditable(false);
			
			cadran2.setBorder(compound);
			
			
			TextPanel cadran3 = new TextPanel(taille);
			cadran3.AjouterParagraph("       \n");
			cadran3.AjouterParagraph("  Logiciels nécessaires à la bonne réalisation du projet : \n");
			cadran3.AjouterParagraph("       \n");
			cadran3.AjouterParagraph("  Revit \n");
			cadran3.AjouterParagraph("  GrassHopper (avec son plugin) \n");
			cadran3.AjouterParagraph("  Trinus \n");
			cadran3.AjouterParagraph("  GlovePie \n");
			cadran3.AjouterParagraph("       \n");
			cadran3.AjouterParagraph("  Nous vous expliquerons par la suite quels sont les logiciels \n");
			cadran3.AjouterParagraph("  prérequis, et quels sont ceux dont nous allons guider l'installation. \n");
			cadran3.setEditable(false);
			
			
			cadran3.setBorder(compound);
			
			TextPanel cadran4 = new TextPanel(taille);
			cadran4.AjouterParagraph("       \n");
			cadran4.AjouterParagraph("  Matériel nécessaire à la bonne réalisation du projet : \n");
			cadran4.AjouterParagraph("       \n");
			cadran4.AjouterParagraph("  Wiimote \n");
			cadran4.AjouterParagraph("  Sensor bar \n");
			cadran4.AjouterParagraph("  Masque \n");
			cadran4.AjouterParagraph("  Smartphone \n");
			cadran4.AjouterParagraph("       \n");
			cadran4.AjouterParagraph("  Nous vous expliquerons par la suite quel sera l'utilisation \n");
			cadran4.AjouterParagraph("  de chaque matériel et comment les mettre en place. \n");
			cadran4.setEditable(false);
			
			cadran4.setBorder(compound);
			
			// Add order places the introduction top-left, the participants top-right, the software
			// bottom-left and the hardware bottom-right.
			this.add(cadran1);
			this.add(cadran2);
			this.add(cadran3);
			this.add(cadran4);
			
			
			
		}
		
		else if (numeroCarte==3)
		{
			// Card 3: prerequisite text, next-step text, an image, and a hint that the user can
			// jump to the last card.
			GridLayout g=new GridLayout(2,2);
			g.setHgap(10);
			g.setVgap(10);
			this.setLayout(g);
			

			
			TextPanel cadran1 = new TextPanel(taille);
			cadran1.setBorder(compound);
			cadran1.AjouterParagraph(" Pour utiliser notre application, il faut disposer de Revit ainsi que GrassHopper et le plugin installé. \n"); 
			cadran1.AjouterParagraph("\n");
			cadran1.AjouterParagraph(" De plus, l'ordinateur doit disposer d'une connexion Bluetooth.  \n");
			cadran1.setEditable(false);
			
		
			
			TextPanel cadran2 = new TextPanel(taille);
			cadran2.setBorder(compound);
			cadran2.AjouterParagraph(" Si vous possèdez tout les prérequis précédants, vous pouvez installer GlovePie et Trinus. \n");
			cadran2.AjouterParagraph("\n");
			

			
			// Loaded from a path relative to the working directory. If the file cannot be read,
			// ImagePanel prints the error and its image stays null.
			ImagePanel cadran3 = new ImagePanel("test.png");
			cadran3.setBorder(compound);
			
			TextPanel cadran4 = new TextPanel(taille);
			cadran4.setBorder(compound);
			cadran4.AjouterParagraph("Si vous avez déjà fait l'installation, vous pouvez cliquer sur LANCER VR pour passer directement à la réalité virtuelle.");
			
			
			this.add(cadran1);
			this.add(cadran2);
			this.add(cadran3);
			this.add(cadran4);
		}
		
		
		else if (numeroCarte==4){
			//Carte qui sert à l'installation de Trinus
			

			JButton BoutonInstallation = new JButton("Commencer l'instalation"); //Bouton qui sert à déclancher l'execution du fichier.exe
			// Card 4: the top-left cell holds the instructions and a button that starts the
			// installer, and the other three cells show images 1 to 3 of the install sequence.
			GridLayout g=new GridLayout(2,2);
			
			//L'image et le texte apparaissent sur le même panneau
			g.setHgap(10);
			g.setVgap(10);
			this.setLayout(g);
			
			JPanel cadran1=new JPanel();
			cadran1.setBorder(compound);
			TextPanel Texte= new TextPanel(taille);
			Texte.AjouterParagraph("       \n");
			Texte.AjouterParagraph(" L'installation du logiciel Trinus est nécessaire pour le bon fonctionnement"
					+ "de notre système.");
			// Appended right after the previous sentence with no line break, so both sentences run
			// into the same paragraph. Word wrap then breaks the text to fit the cell.
			Texte.AjouterParagraph("L'installation va se lancer automatiquement. Vous devez accepter et suivre les étapes décrites sur les images suivantes.");
			Texte.setEditable(false);
			// Splits the top-left cell into two equal columns, text on the left and button on the
			// right. The button stretches to fill its half.
			GridLayout glb=new GridLayout(1,2);
			cadran1.setLayout(glb);
			cadran1.add(Texte);
			cadran1.add(BoutonInstallation);
			ImagePanel cadran2 = new ImagePanel("Images/Install_Trinus/1.png");
			cadran2.setBorder(compound);
			ImagePanel cadran3 = new ImagePanel("Images/Install_Trinus/2.png");
			cadran3.setBorder(compound);
			ImagePanel cadran4 = new ImagePanel("Images/Install_Trinus/3.png");
			cadran4.setBorder(compound);
			this.add(cadran1);
			this.add(cadran2);
			this.add(cadran3);
			this.add(cadran4);
			BoutonInstallation.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					
					 // Runs the installer from a path relative to the working directory and
					 // returns at once, without waiting for it to finish. A failure to start, such
					 // as a missing file, is printed, and nothing else changes.
					 Runtime rt = Runtime.getRuntime();
					    try{
					     rt.exec(new String[]{"External_Software/TGsetup.exe"});    // Fait appel au logiciel TGsetup.exe
					       }
					    catch (IOException e){
					     e.printStackTrace();
					    }
				}
			});
		
			
		}
		
		else if (numeroCarte==5){
			// Card 5: images 4 to 7, continuing the sequence started on card 4.
			GridLayout g=new GridLayout(2,2);
			g.setHgap(10);
			g.setVgap(10);
			this.setLayout(g);
			

			ImagePanel cadran1 = new ImagePanel("Images/Install_Trinus/4.png");	
			cadran1.setBorder(border);
			ImagePanel cadran2 = new ImagePanel("Images/Install_Trinus/5.png");
			cadran2.setBorder(compound);
			ImagePanel cadran3 = new ImagePanel("Images/Install_Trinus/6.png");
			cadran3.setBorder(compound);
			ImagePanel cadran4 = new ImagePanel("Images/Install_Trinus/7.png");	
			cadran4.setBorder(compound);
			
			this.add(cadran1);
			this.add(cadran2);
			this.add(cadran3);
			this.add(cadran4);
		}
		else if (numeroCarte==6){
			// Card 6: the same layout as card 4. Its button opens the Windows Control Panel so the
			// controller can be paired over Bluetooth.
			JPanel cadran1=new JPanel();
			JButton BoutonInstallation = new JButton("Commencer l'installation");
		
			GridLayout g=new GridLayout(2,2);
			GridLayout cad1= new GridLayout(1,2);
			g.setHgap(10);
			g.setVgap(10);
			this.setLayout(g);
			cadran1.setLayout(cad1);
			cadran1.setBorder(compound);
			TextPanel cadran1_1 = new TextPanel(taille);
			cadran1_1.AjouterParagraph("       \n");
			cadran1_1.AjouterParagraph(" Maintenant nous devons installer la manette Wiimote.");
			cadran1_1.AjouterParagraph("Pour ça nous allons l'ajouter en tant que périphérique bluetooth."
					+ "Le panneau de configuration va apparaitre. Suivez les étapes d'installation avec les images suivantes.");
			
			cadran1_1.setEditable(false);
			cadran1.add(cadran1_1);
			cadran1.add(BoutonInstallation);

			ImagePanel cadran2 = new ImagePanel("Images/Install_Wiimote/1.png");
			cadran2.setBorder(compound);
			ImagePanel cadran3 = new ImagePanel("Images/Install_Wiimote/3.png");	
			cadran3.setBorder(compound);
			ImagePanel cadran4 = new ImagePanel("Images/Install_Wiimote/4.png");	
			cadran4.setBorder(compound);
			this.add(cadran1);
			this.add(cadran2);
			this.add(cadran3);
			this.add(cadran4);
			BoutonInstallation.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Ouvre le panneau de configuration
					Runtime rt = Runtime.getRuntime();
					try {
						// cmd /c start runs the Windows start command and returns immediately;
						// "control" opens the Control Panel. This works only on Windows, and if
						// cmd.exe cannot be started the IOException is printed.
						rt.exec(new String[]{"cmd.exe", "/c","start","control"});
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
		}
		
		else if (numeroCarte==7){
			// Card 7: two explanation texts on the top row. Below each one sits a button that
			// stores the chosen file path in the matching static field.
			GridLayout grid=new GridLayout(2,2);
			grid.setHgap(10);
			grid.setVgap(10);
			this.setLayout(grid);
			
			//Indiquer le path de Trinus
			TextPanel cadran1 = new TextPanel(taille);
			cadran1.AjouterParagraph("Veuillez indiquer ou vous avez installé le logiciel Trinus. ");
			cadran1.AjouterParagraph("Vous pouvez selectionner directement le fichier de lancement présent sur votre bureau.");
			cadran1.AjouterParagraph("Ou alors donner le chemin du logiciel dans la racine. Typiquement le logiciel s'installe dans le dossier \"Program Files\"");
			cadran1.setEditable(false);
			cadran1.setBorder(compound);
			
			//indiquer le path de Revit
			TextPanel cadran2 = new TextPanel(taille);
			cadran2.AjouterParagraph("Veuillez indiquer ou vous avez installé le logiciel de CAD. De préferance Revit, puisque notre système est optimisé pour l'utilisation de Revit. ");
			cadran2.AjouterParagraph("Vous pouvez selectionner directement le fichier de lancement présent sur votre bureau.");
			cadran2.AjouterParagraph("Ou alors donner le chemin du logiciel dans la racine. Typiquement le logiciel s'installe dans le dossier \"Program Files\"");
			cadran2.setEditable(false);
			cadran2.setBorder(compound);
			
			//Indiquer le path de Trinus
			JPanel cadran3 = new JPanel();
			JButton BoutonVarEnvTrinus = new JButton("Indiquer où se trouve le logiciel Trinus");
			cadran3.add(BoutonVarEnvTrinus);
			
			//Indiquer le path de Revit
			JPanel cadran4 = new JPanel();
			JButton BoutonVarEnvRevit = new JButton ("Indiquer où se trouve le logiciel de CAD");
			cadran4.add(BoutonVarEnvRevit);
			
			this.add(cadran1);
			this.add(cadran2);
			this.add(cadran3);
			this.add(cadran4);
			
			BoutonVarEnvTrinus.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Overwrites the shared path even when the dialog is cancelled, setting it
					// back to ".". Card 8 reads the field on each click, so it always uses the
					// latest value.
					pathTrinus=getPath();
					System.out.println(pathTrinus);
				}
			});
			
			BoutonVarEnvRevit.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Same behaviour as the button above, for pathRevit.
					pathRevit=getPath();
					System.out.println(pathRevit);
				}
			});
		}
		
		else if(numeroCarte==8){
			// Card 8: launches the tools. GridLayout(2,2) with only two components works out its
			// columns as (2 + 2 - 1) / 2 = 1. The text and the button panel are therefore stacked
			// in one column, each half the card's height.
			JButton BoutonGlovePie = new JButton("Lancer GLovePie");
			JButton BoutonTrinus= new JButton("Lancer Trinus");
			JButton BoutonRevit= new JButton("Lancer Revit");
			JButton BoutonInternet = new JButton("Lancer AutoDesk View");
			JButton BoutonClavier = new JButton ("Lancer le clavier Virtuel");
			GridLayout grid =new GridLayout(2,2);
			// Places the five buttons left to right and wraps them onto a new row when the cell is
			// too narrow.
			FlowLayout flow= new FlowLayout();
			grid.setHgap(10);
			grid.setVgap(10);
			this.setLayout(grid);
			TextPanel cadran1 = new TextPanel(taille);
			cadran1.AjouterParagraph("       \n");
			cadran1.AjouterParagraph("Maintenant nous sommes prets pour utiliser notre système.");
			cadran1.AjouterParagraph("Nous avons installé les logiciels : \n - Trinus. \n - "
					+ "GlovePie.\n-Wiimote controller");
			cadran1.setEditable(false);
			cadran1.setBorder(compound);
			JPanel cadran2 = new JPanel();
			cadran2.setLayout(flow);
			cadran2.add(BoutonGlovePie);
			cadran2.add(BoutonTrinus);
			cadran2.add(BoutonRevit);
			cadran2.add(BoutonInternet);
			cadran2.add(BoutonClavier);
			
			BoutonGlovePie.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Ouvre le script Wiimote avec l'application associée
					File fichier=new File("External_Software/Glovepie/WiimoteScripts/WiimoteScript.PIE");
					// getDesktop throws UnsupportedOperationException on platforms without desktop
					// support.
					Desktop desktop=Desktop.getDesktop();
					try {
						desktop.open(fichier);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
			
			BoutonTrinus.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println(pathTrinus);
					// Uses the path stored on card 7. If no file was chosen there the path is
					// ".", which opens the working directory in the file manager.
					File fichier=new File(pathTrinus);
					Desktop desktop=Desktop.getDesktop();
					try {
						desktop.open(fichier);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
			
			BoutonRevit.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// The field is read at click time, so a path chosen on card 7 after this card
					// was built is still used.
					File fichier=new File(pathRevit);
					Desktop desktop=Desktop.getDesktop();
					try {
						desktop.open(fichier);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
			
			BoutonInternet.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					Runtime rt = Runtime.getRuntime();
					try {
						// Opens the address in the system's default browser through cmd start,
						// which works only on Windows.
						rt.exec(new String[]{"cmd.exe", "/c","start","https://viewer.autodesk.com/"});
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
			
			BoutonClavier.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Lance le clavier visuel de Windows
					Runtime rt = Runtime.getRuntime();
					try {
						// Started as a separate process that this program does not track or close.
						rt.exec(new String[]{"cmd.exe", "/c","start","osk"});
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
			
			this.add(cadran1);
			this.add(cadran2);
		}
	}
		
	/**
	 * Changes only this card's own background; the child components keep theirs. The change shows
	 * in the 10-pixel gaps between cells.
	 */
	public void ColorChange(Color couleur)
	{
		this.setBackground(couleur);
		
	}
}
