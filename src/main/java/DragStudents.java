import objectdraw.Location;
import objectdraw.RandomIntGenerator;
import objectdraw.VisibleImage;
import objectdraw.WindowController;

/**
 * This is a brief Java program demonstrating the objectdraw events and object
 * classes. The program draws a set of head photographs, then lets you drag
 * them around. The head photographs are in the form of jpg files.
 */
public class DragStudents extends WindowController {
	// The dimensions of each icon (in pixels).
	private static final int IMAGE_SIZE = 50;

	// Array of the file names of the head images.
    private String[] imageFiles = { "person01-head.jpg",
            "person02-head.jpg",
            "person03-head.jpg",
            "person04-head.jpg",
            "person05-head.jpg",
            "person06-head.jpg",
            "person07-head.jpg",
            "person08-head.jpg",
            "person09-head.jpg",
            "person10-head.jpg",
            "person11-head.jpg",
            "person12-head.jpg",
            "person13-head.jpg",
            "person14-head.jpg",
            "person15-head.jpg",
            "person16-head.jpg",
            "person17-head.jpg",
            "person18-head.jpg",
            "person19-head.jpg",
            "person20-head.jpg",
            "person21-head.jpg",
            "person22-head.jpg",
            "person23-head.jpg",
            "person24-head.jpg",
            "person25-head.jpg",
            "person26-head.jpg" };
	
    // The array of images from imageFiles.
    private VisibleImage[] heads;
    
    // Used to keep track of if we're dragging a head.
    private boolean dragging;
    
    // The currently selected head.
    private VisibleImage selectedHead;
    
    // Used to remember the last place in a drag operation.
    private Location lastPoint;
    
    // The factor by which an icon is enlarged while dragging.
    private static final int DRAG_ZOOM = 4;
    
    /**
     * Creates a head photograph for each image file and draws them
     * on the canvas. All the photographs appear at first at a random
     * location in the canvas. If two photographs overlap initially, then
     * the later one is moved until it doesn't overlap with the other image.
     */
    @Override
    public void begin() {
        // Use a random integer generator to position the images.
        RandomIntGenerator xGenerator = new RandomIntGenerator(0, canvas
                        .getWidth() - IMAGE_SIZE);
        RandomIntGenerator yGenerator = new RandomIntGenerator(0, canvas
                        .getHeight() - IMAGE_SIZE);
        
        // Create the array for storing the heads.
        heads = new VisibleImage[imageFiles.length];
        
        // Put the heads in random places on the canvas.
        for (int i = 0; i < heads.length; i++) {
            // Each random range runs from 0 to the canvas size minus IMAGE_SIZE, so the whole
            // 50-pixel icon starts inside the canvas; a 400-pixel-wide canvas gives x from 0 to
            // 350.
            heads[i] = new VisibleImage(getImage(imageFiles[i]), xGenerator
                            .nextValue(), yGenerator.nextValue(), canvas);
            heads[i].setWidth(IMAGE_SIZE);
            heads[i].setHeight(IMAGE_SIZE);
            
            // As long as this head collides with any other, reposition.
            while (overlapsAny(i)) {
                // This loop ends only once a spot clear of all earlier heads is drawn, so the
                // canvas needs room for all 26 icons of 50x50 side by side.
                heads[i].moveTo(xGenerator.nextValue(), yGenerator
                                .nextValue());
            }
        }
        
        // Set our event data variables.
        dragging = false;
        // Starting with heads[0] means onMousePress never tests a null selection, which needs at
        // least one image file.
        selectedHead = heads[0];
    }
    
    /**
     * Checks the index'th image to see if the image is overlapping any of
     * the images before it. Returns true if it does, false if it doesn't.
     * 
     * @param i the index of the image to check
     * @return true if it overlaps, false if it doesn't
     */
    private boolean overlapsAny(int i) {
        // Only earlier heads are compared, because later entries of heads are not created yet.
        for (int j = 0; j < i; j++) {
            if (heads[i].overlaps(heads[j]))
                return true;
        }
        
        return false;
    }
    
    /**
     * Marks the point where the mouse was last pressed and tries to select an
     * icon. If the icon is already the selected icon, the icon remains selected
     * for dragging. If not, that icon is set as the selected icon. If the
     * selected icon was changed, it is sent to the front.
     */
    @Override
    public void onMousePress(Location point) {
        // onMouseDrag measures each step from lastPoint, so it has to be set on every press.
        lastPoint = point;
        // Reset here so that a press on empty canvas cannot let the next drag move the previous
        // head.
        dragging = false;
        
        // Check to see if we are trying to drag the current icon (we probably are)
        if (selectedHead.contains(point))
            dragging = true;
        else {
            // Check to see if we are trying to drag any icon
            for (int i = 0; i < heads.length; i++) {
                // The loop has no break, so when several heads contain the point, the one with the
                // highest index is selected.
                if (heads[i].contains(point)) {
                    // Set that icon as selected
                    selectedHead = heads[i];
                    dragging = true;
                    selectedHead.sendToFront();
                }
            }
        }
        
        if (dragging) {
            selectedHead.setHeight(IMAGE_SIZE * DRAG_ZOOM);
            selectedHead.setWidth(IMAGE_SIZE * DRAG_ZOOM);
        }
    }
    
    /**
     * Moves the selected image as mouse is dragged.
     */
    @Override
    public void onMouseDrag(Location point) {
        if (dragging) {
            // Moving by the change since the last event keeps the grab offset; 50 * 4 gives a
            // 200x200 icon while dragging.
            selectedHead.move(point.getX() - lastPoint.getX(), point.getY()
                            - lastPoint.getY());
            lastPoint = point;
        }
    }
    
    /**
     * Shrinks the dragged image back to its normal size and ends the drag.
     */
    @Override
    public void onMouseRelease(Location point) {
        if (dragging) {
            // Only a head enlarged on press is shrunk back to 50x50.
            selectedHead.setHeight(IMAGE_SIZE);
            selectedHead.setWidth(IMAGE_SIZE);
            dragging = false;
        }
    }
    
    /**
     * Starts the program in a window with a 400 x 400 canvas.
     */
    public static void main(String[] args) {
        new DragStudents().startController(400, 400);
    }
}
