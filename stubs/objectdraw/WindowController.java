// Stands in for the objectdraw library: a window whose canvas hands its mouse events on.
package objectdraw;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WindowController {
    protected DrawingCanvas canvas = new DrawingCanvas();

    public void begin() {
    }

    public void onMousePress(Location point) {
    }

    public void onMouseDrag(Location point) {
    }

    public void onMouseRelease(Location point) {
    }

    // The named image beside the program's class, fully loaded by ImageIcon.
    public Image getImage(String name) {
        return new ImageIcon(getClass().getResource(name)).getImage();
    }

    public void startController(int width, int height) {
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame();
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            canvas.setPreferredSize(new Dimension(width, height));
            frame.add(canvas);
            frame.pack();
            MouseAdapter mouse = new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    onMousePress(new Location(e.getX(), e.getY()));
                }

                @Override
                public void mouseDragged(MouseEvent e) {
                    onMouseDrag(new Location(e.getX(), e.getY()));
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                    onMouseRelease(new Location(e.getX(), e.getY()));
                }
            };
            canvas.addMouseListener(mouse);
            canvas.addMouseMotionListener(mouse);
            begin();
            frame.setVisible(true);
        });
    }
}
