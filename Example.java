/*
 * Calls MorphoBiometrics once in order: bioOn, print enumarate's result, open, then print
 * connection's bytes as text.
 */
import com.jalravik.morphosample.MorphoBiometrics;

public class Example {
	public static void main(String[] args) {
		MorphoBiometrics bio = new MorphoBiometrics();
		bio.bioOn();
		System.out.println("enumarate(): " + bio.enumarate());
		bio.open();
		System.out.println("connection(): " + new String(bio.connection()));
	}
}
