// Stands in for the objectdraw library: an image drawn on a canvas with its top left at (x, y).
package objectdraw;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

public class VisibleImage {
    private final Image image;
    private final DrawingCanvas canvas;
    private final Rectangle2D.Double bounds;

    public VisibleImage(Image image, double x, double y, DrawingCanvas canvas) {
        this.image = image;
        this.canvas = canvas;
        bounds = new Rectangle2D.Double(x, y, image.getWidth(null), image.getHeight(null));
        canvas.images.add(this);
        canvas.repaint();
    }

    public void setWidth(double width) {
        bounds.width = width;
        canvas.repaint();
    }

    public void setHeight(double height) {
        bounds.height = height;
        canvas.repaint();
    }

    public void moveTo(double x, double y) {
        bounds.x = x;
        bounds.y = y;
        canvas.repaint();
    }

    public void move(double dx, double dy) {
        moveTo(bounds.x + dx, bounds.y + dy);
    }

    public boolean contains(Location point) {
        return bounds.contains(point.getX(), point.getY());
    }

    public boolean overlaps(VisibleImage other) {
        return bounds.intersects(other.bounds);
    }

    public void sendToFront() {
        canvas.images.remove(this);
        canvas.images.add(this);
        canvas.repaint();
    }

    void draw(Graphics g) {
        g.drawImage(image, (int) bounds.x, (int) bounds.y, (int) bounds.width, (int) bounds.height, canvas);
    }
}
