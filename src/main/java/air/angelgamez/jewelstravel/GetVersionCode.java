/*
 * Prints a hard-coded version string to standard output when run.
 */
package air.angelgamez.jewelstravel;

public class GetVersionCode {

	public static void main(String[] args) 
	{
		System.out.println("1.0.5");
	}
}
