/**
 * Bounds of the main window, filled by the native RestoreFramePosition.
 */
public class FramePoint {
    private int x, y, width, height;

    public FramePoint() {}

    void SetBounds(int x, int y, int width, int height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
    }
    public int GetX() {return x;}
    public int GetY() {return y;}
    public int GetWidth() {return width;}
    public int GetHeight() {return height;}
}
