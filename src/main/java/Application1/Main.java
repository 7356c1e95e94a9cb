/*
 * Entry point: building the main window also makes it visible.
 */
package Application1;

public class Main {
	public static void main(String[] args) {
			new Fenetre();
	}

}
