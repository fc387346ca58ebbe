// Stands in for the objectdraw library: the panel that paints its images, the last on top.
package objectdraw;

import java.awt.Graphics;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JPanel;

public class DrawingCanvas extends JPanel {
    // Copied on write, so painting is safe while begin() adds images.
    final List<VisibleImage> images = new CopyOnWriteArrayList<>();

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        for (VisibleImage image : images) {
            image.draw(g);
        }
    }
}
