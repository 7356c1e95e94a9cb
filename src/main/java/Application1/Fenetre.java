package Application1;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

	/**
	 * Main window: a title band on top, a stack of eight cards in the centre and a row of
	 * navigation buttons at the bottom.
	 */
	public class Fenetre extends JFrame implements ActionListener
	{
		private JPanel conteneur = new JPanel(); // Panneau qui ACCUEILLE LES INFOS (= CARTES)
		private titre conteneurTitre = new titre(); // Titre du programme
		private JPanel conteneurBouton = new JPanel(); // Panneau qui accueille les boutons
		
		private JButton boutonrev = new JButton("Revenir"); // Bouton qui permet de se déplacer vers la carte précédente (ou d'afficher la dernière carte du tableau si on se trouve à la première carte)
		private JButton boutonsuiv = new JButton("Suivant"); // Bouton qui permet de se déplacer vers la carte suivante (ou de revenir à la première carte si on se trouve à la dernière carte)
		private JButton boutonfininstall = new JButton("Lancer VR");
		
		private CardLayout cl = new CardLayout(); //Layout dans cette classe
		private FlowLayout fl;
		/**
		 * Each card is added under one of these names, in this order. Next and previous therefore
		 * step through the cards in this order, and index 7 is the last card.
		 */
		String [] listContent= {"CARD_1", "CARD_2", "CARD_3", "CARD_4", "CARD_5", "CARD_6", "CARD_7", "CARD_8"}; // Chaque JPanel possède un string identifiant
		
		public int Indice=0;
		public Graphics g=getGraphics();
		
		@Override
		public void actionPerformed(ActionEvent event) {
		}
		public Fenetre()
		{
			this.setSize(1200, 900); // Taille de la fenêtre
			this.setLocationRelativeTo(null); // Centre la fenêtre au centre de l'écran
			this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // Quitte la JFrame lorsqu'on ferme la fenêtre
			this.dispose();
			this.setUndecorated(false); // Decoration
			conteneur.setPreferredSize(new Dimension(1100,640)); // Dimension du conteneur de cartes
			conteneurBouton.setPreferredSize(new Dimension(1200,50)); // Dimension du panneau bouton
			
			
			//Creation de toutes les cartes (8 au total)
			ImagePanel card1 = new ImagePanel("test.png");
			// The first argument selects the content that carte builds, so it must be a number the
			// carte constructor handles (2 to 8).
			carte card2 = new carte(2,1);
			carte card3 = new carte(3,1);
			carte card4 = new carte(4,1);
			carte card5 = new carte(5,1);
			carte card6 = new carte(6,1);
			carte card7 = new carte(7,1);
			carte card8 = new carte(8,1);
			
			
			cl.setHgap(10);
			cl.setVgap(10);
			
		    this.conteneurBouton.setBackground(Color.BLACK);
			conteneurBouton.add(boutonrev);
			conteneurBouton.add(boutonsuiv);
		    conteneurBouton.add(boutonfininstall);
		    	
			// The layout must be set before the cards are added. CardLayout records each card's
			// name at the moment it is added.
			conteneur.setLayout(cl);
			
			conteneur.add(card1, listContent[0]);
			conteneur.add(card2,listContent[1]);
			conteneur.add(card3,listContent[2]);
			conteneur.add(card4,listContent[3]);
			conteneur.add(card5,listContent[4]);
			conteneur.add(card6,listContent[5]);
			conteneur.add(card7,listContent[6]);
			conteneur.add(card8,listContent[7]);
			
		
			
			boutonsuiv.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// CardLayout wraps around. Next on the last card shows the first one, and
					// previous on the first card shows the last one.
					cl.next(conteneur);
				}
			});
			
			
			boutonrev.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Déplacement vers la carte précédente
					cl.previous(conteneur);
				}
			});
			
			boutonfininstall.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Goes straight to the last card by name and skips the installation steps.
					cl.show(conteneur,listContent[7]);
				}
			});
	
			
		    // The content pane uses BorderLayout, so each region holds exactly one component.
		    getContentPane().add(conteneurBouton, BorderLayout.SOUTH);
		    getContentPane().add(conteneur, BorderLayout.CENTER);
		    getContentPane().add(conteneurTitre, BorderLayout.NORTH);
			// All components are added before the frame is shown, so the first layout already
			// includes them.
			this.setVisible(true);
			
			conteneurTitre.setBorder(new EmptyBorder(10, 10, 10, 10));
			
		}
	}
