/*
 * Callback interface that reports a new size and a new position, each as a pair of ints.
 */
package youtube.listener;

public interface SizeListener {

	void onResize(int width, int height);
	void onMove(int x, int y);

}
