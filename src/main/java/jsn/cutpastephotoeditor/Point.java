/*
 * A plain float x, y pair that SomeView collects along a traced outline.
 */
package jsn.cutpastephotoeditor;

public class Point {
	float x, y;

	public float dx;
	public float dy;

	@Override
	public String toString() {
		// Gives "x, y", e.g. "12.5, 40.0".
		return x + ", " + y;

	}
}
