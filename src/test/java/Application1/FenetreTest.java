package Application1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The setup wizard as Main opens it: the window and its components, found by their class and labels.
 */
class FenetreTest {
	Fenetre fenetre;

	@BeforeEach
	void ouvrir() {
		fenetre = new Fenetre();
	}

	@AfterEach
	void fermer() throws Exception {
		SwingUtilities.invokeAndWait(fenetre::dispose);
	}

	static Component trouver(Container racine, Predicate<Component> critere) {
		for (Component c : racine.getComponents()) {
			if (critere.test(c))
				return c;
			if (c instanceof Container) {
				Component trouve = trouver((Container) c, critere);
				if (trouve != null)
					return trouve;
			}
		}
		return null;
	}

	static AbstractButton bouton(Container racine, String texte) {
		return (AbstractButton) trouver(racine, c -> c instanceof AbstractButton && texte.equals(((AbstractButton) c).getText()));
	}

	JPanel cartes() {
		return (JPanel) trouver(fenetre, c -> c instanceof JPanel && ((JPanel) c).getLayout() instanceof CardLayout);
	}

	static int visible(Container cartes) {
		for (int i = 0; i < cartes.getComponentCount(); i++)
			if (cartes.getComponent(i).isVisible())
				return i;
		return -1;
	}

	void cliquer(String texte) throws Exception {
		SwingUtilities.invokeAndWait(() -> bouton(fenetre, texte).doClick());
	}

	@Test
	void demarrage() {
		assertTrue(fenetre.isShowing());
		assertTrue(trouver(fenetre, c -> c instanceof titre).isShowing());
		JPanel cartes = cartes();
		assertEquals(8, cartes.getComponentCount());
		assertEquals(0, visible(cartes));
		assertTrue(cartes.getComponent(0) instanceof ImagePanel);
	}

	@Test
	void navigation() throws Exception {
		JPanel cartes = cartes();
		CardLayout cl = (CardLayout) cartes.getLayout();
		int[] ordre = new int[8];
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < 8; i++) {
				cl.show(cartes, fenetre.listContent[i]);
				ordre[i] = visible(cartes);
			}
			cl.first(cartes);
		});
		for (int i = 1; i <= 8; i++) {
			cliquer("Suivant");
			assertEquals(ordre[i % 8], visible(cartes), "Suivant " + i);
		}
		cliquer("Revenir");
		assertEquals(ordre[7], visible(cartes));
		cliquer("Suivant");
		cliquer("Suivant");
		cliquer("Lancer VR");
		assertEquals(ordre[7], visible(cartes));
	}
}
