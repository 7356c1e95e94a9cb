/*
 * Exercises the setup wizard window that Fenetre builds, opening a fresh window before each test
 * and disposing it after. Components are located by walking the container tree with a predicate,
 * and buttons are clicked on the Swing event thread. Tests check the card order, the title
 * background, and the lines the launch buttons append to stubs.log, which is polled for up to
 * about ten seconds. The carte paths are static and shared across tests, so each test that depends
 * on them sets them first.
 */
package Application1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The setup wizard as Main opens it: the window and its components, found by their class and labels.
 * The outside programs are the stand-ins of stubs/ (run through stubs/run), which write to stubs.log.
 */
class FenetreTest {
	/** The paths that card 8 launches when nothing has been chosen on card 7 since the start. */
	static final String trinusAuDepart = carte.pathTrinus, revitAuDepart = carte.pathRevit;

	Fenetre fenetre;

	@BeforeEach
	void ouvrir() {
		fenetre = new Fenetre();
	}

	@AfterEach
	void fermer() throws Exception {
		// invokeAndWait runs dispose on the event thread and returns only once it is done, so no
		// window is left over when the next test opens its own.
		SwingUtilities.invokeAndWait(fenetre::dispose);
	}

	/**
	 * Depth-first search in component order that tests a container before its children and returns
	 * the first match, or null when nothing matches.
	 */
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
		// Matches the exact button text and gives null when no button carries it.
		return (AbstractButton) trouver(racine, c -> c instanceof AbstractButton && texte.equals(((AbstractButton) c).getText()));
	}

	JPanel cartes() {
		return (JPanel) trouver(fenetre, c -> c instanceof JPanel && ((JPanel) c).getLayout() instanceof CardLayout);
	}

	/**
	 * CardLayout keeps only the current card visible, so the first visible index is the card on
	 * show; -1 means none is visible.
	 */
	static int visible(Container cartes) {
		for (int i = 0; i < cartes.getComponentCount(); i++)
			if (cartes.getComponent(i).isVisible())
				return i;
		return -1;
	}

	void cliquer(String texte) throws Exception {
		// invokeAndWait returns after the click and its action handler have run, so the assertions
		// that follow see the new state.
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
	void fondDuTitre() throws Exception {
		titre bandeau = (titre) trouver(fenetre, c -> c instanceof titre);
		BufferedImage image = new BufferedImage(bandeau.getWidth(), bandeau.getHeight(), BufferedImage.TYPE_INT_RGB);
		// Paints the banner into an offscreen image; this needs a laid-out banner, since
		// BufferedImage rejects a zero width or height.
		SwingUtilities.invokeAndWait(() -> bandeau.paint(image.getGraphics()));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(5, 5));
	}

	@Test
	void navigation() throws Exception {
		JPanel cartes = cartes();
		CardLayout cl = (CardLayout) cartes.getLayout();
		// ordre[i] records the component index of the card named listContent[i], so the clicks
		// below are checked against names rather than positions.
		int[] ordre = new int[8];
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < 8; i++) {
				cl.show(cartes, fenetre.listContent[i]);
				ordre[i] = visible(cartes);
			}
			cl.first(cartes);
		});
		// Starting on card 0, clicks 1 to 7 reach cards 1 to 7, and click 8 expects ordre[8 % 8] =
		// ordre[0], a wrap back to the first card.
		for (int i = 1; i <= 8; i++) {
			cliquer("Suivant");
			assertEquals(ordre[i % 8], visible(cartes), "Suivant " + i);
		}
		// From the first card, Revenir wraps backward to the last card.
		cliquer("Revenir");
		assertEquals(ordre[7], visible(cartes));
		// Two clicks go from the last card to ordre[0] and then ordre[1]; Lancer VR must then jump
		// to the last card.
		cliquer("Suivant");
		cliquer("Suivant");
		cliquer("Lancer VR");
		assertEquals(ordre[7], visible(cartes));
	}

	static List<String> journal() throws Exception {
		Path journal = Path.of("stubs.log");
		// A missing log counts as empty, so the starting offset is 0.
		return Files.exists(journal) ? Files.readAllLines(journal) : List.of();
	}

	/** Polls for a few seconds until valeur gives something other than null, and returns it (null if it never does). */
	static <T> T attendre(Callable<T> valeur) throws Exception {
		// One call, then up to 100 retries 100 ms apart.
		T v = valeur.call();
		for (int i = 0; v == null && i < 100; i++) {
			Thread.sleep(100);
			v = valeur.call();
		}
		return v;
	}

	/** Clicks the button, then waits for the line that the stand-in appends to stubs.log. */
	void cliquerEtAttendre(String texte, String ligne) throws Exception {
		// Only lines added after the click count, so a matching line left by an earlier test
		// cannot pass.
		int debut = journal().size();
		cliquer(texte);
		Boolean trouvee = attendre(() -> {
			List<String> lignes = journal();
			return lignes.subList(debut, lignes.size()).contains(ligne) ? true : null;
		});
		if (trouvee == null)
			fail("pas de ligne \"" + ligne + "\" dans stubs.log : " + journal());
	}

	/** The file chooser of the dialog that is showing, if any. */
	static JFileChooser dialogueOuvert() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				return (JFileChooser) trouver(w, c -> c instanceof JFileChooser);
		return null;
	}

	/** Clicks a card 7 button, then chooses the file in its dialog, or cancels it when fichier is null. */
	void choisir(String texte, File fichier) throws Exception {
		// invokeLater rather than invokeAndWait, because the modal dialog blocks inside the click
		// handler until it closes, and waiting on it here would never return.
		SwingUtilities.invokeLater(() -> bouton(fenetre, texte).doClick());
		JFileChooser choix = attendre(FenetreTest::dialogueOuvert);
		// Approving or cancelling closes the dialog, which lets the blocked handler go on.
		SwingUtilities.invokeAndWait(() -> {
			if (fichier == null)
				choix.cancelSelection();
			else {
				choix.setSelectedFile(fichier);
				choix.approveSelection();
			}
		});
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
		"Commencer l'instalation | TGsetup.exe",
		"Commencer l'installation | cmd.exe /c start control",
		"Lancer AutoDesk View | cmd.exe /c start https://viewer.autodesk.com/",
		"Lancer le clavier Virtuel | cmd.exe /c start osk" })
	void programmesLances(String texte, String ligne) throws Exception {
		cliquerEtAttendre(texte, ligne);
	}

	@Test
	void scriptWiimote() throws Exception {
		cliquerEtAttendre("Lancer GLovePie",
				"ouvrir " + new File("External_Software/Glovepie/WiimoteScripts/WiimoteScript.PIE").getAbsolutePath());
	}

	@Test
	void cheminsChoisisPuisLances(@TempDir Path dossier) throws Exception {
		File trinus = Files.writeString(dossier.resolve("Trinus.exe"), "MZ").toFile();
		File revit = Files.writeString(dossier.resolve("Revit.exe"), "MZ").toFile();
		// Cleared so that attendre waits until the handler has stored the chosen path.
		carte.pathTrinus = null;
		carte.pathRevit = null;
		choisir("Indiquer où se trouve le logiciel Trinus", trinus);
		assertEquals(trinus.getAbsolutePath(), attendre(() -> carte.pathTrinus));
		choisir("Indiquer où se trouve le logiciel de CAD", revit);
		assertEquals(revit.getAbsolutePath(), attendre(() -> carte.pathRevit));
		cliquerEtAttendre("Lancer Trinus", "ouvrir " + trinus.getAbsolutePath());
		cliquerEtAttendre("Lancer Revit", "ouvrir " + revit.getAbsolutePath());
	}

	@Test
	void lancesSansChoix() throws Exception {
		// Restores the values captured at class load, since earlier tests may have changed these
		// static paths; with them, both buttons are expected to open the working directory.
		carte.pathTrinus = trinusAuDepart;
		carte.pathRevit = revitAuDepart;
		String dossier = "ouvrir " + new File("").getAbsolutePath();
		cliquerEtAttendre("Lancer Trinus", dossier);
		cliquerEtAttendre("Lancer Revit", dossier);
	}

	@Test
	void choixAnnule() throws Exception {
		carte.pathTrinus = null;
		choisir("Indiquer où se trouve le logiciel Trinus", null);
		// A cancelled choice leaves "." as the Trinus path.
		assertEquals(".", attendre(() -> carte.pathTrinus));
	}
}
