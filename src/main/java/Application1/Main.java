package Application1;

import java.awt.Desktop;
import java.io.File;

public class Main {
	public static void main(String[] args) {
			// The frame makes itself visible from its own constructor.
			new Fenetre();
			Desktop desktop=Desktop.getDesktop();
			File script=new File("C:\\Users\\utilisateur\\Desktop\\Travail\\PIR\\Software\\Glovepie\\WiimoteScripts\\Test.PIE");
	}

}
