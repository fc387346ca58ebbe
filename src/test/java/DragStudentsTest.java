/*
 * Tests DragStudents without a window: it builds the program on a 400 x 400 canvas, runs begin,
 * and reads the private heads array by reflection. The tests then set the heads to known places,
 * call the mouse handlers directly and check each head's square bounds. These bounds show a held
 * head at 200 pixels and a resting head at 50.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import objectdraw.Location;
import objectdraw.VisibleImage;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives DragStudents as its window does, on a 400 x 400 canvas, without a display.
 */
public class DragStudentsTest {
    private DragStudents program;
    private VisibleImage[] heads;

    @Before
    public void begin() throws Exception {
        // The instance initializer runs once the inherited canvas field is set, so it can size the
        // canvas before begin, since startController is never called here.
        program = new DragStudents() {
            {
                canvas.setSize(400, 400);
            }
        };
        program.begin();
        // Reading the field by its name means renaming heads in DragStudents breaks every test.
        Field field = DragStudents.class.getDeclaredField("heads");
        field.setAccessible(true);
        heads = (VisibleImage[]) field.get(program);
    }

    // Puts head i in cell i of a grid of 50 x 50 cells, 8 a row, all above y = 200.
    private void layOutInGrid() {
        for (int i = 0; i < heads.length; i++) {
            // For example, head 9 goes to (50, 50), and head 25, the last, goes to (50, 150), so
            // the grid ends at y = 200.
            heads[i].moveTo(50 * (i % 8), 50 * (i / 8));
        }
    }

    /**
     * This probes half a pixel inside and outside the top left and bottom right corners. For x =
     * 50 and size 200, the points 50.5 and 249.5 must be in, and 49.5 and 250.5 out.
     */
    private void assertSquare(VisibleImage head, double x, double y, double size) {
        assertTrue(head.contains(new Location(x + 0.5, y + 0.5)));
        assertTrue(head.contains(new Location(x + size - 0.5, y + size - 0.5)));
        assertFalse(head.contains(new Location(x - 0.5, y - 0.5)));
        assertFalse(head.contains(new Location(x + size + 0.5, y + size + 0.5)));
    }

    @Test
    public void beginPlacesTwentySixHeadsApart() {
        assertEquals(26, heads.length);
        for (int i = 0; i < heads.length; i++) {
            for (int j = 0; j < i; j++) {
                // Only pairs with j < i are checked, so each of the 325 pairs is tested once.
                assertFalse(heads[i].overlaps(heads[j]));
            }
        }
    }

    @Test
    public void pressDragAndReleaseMoveTheHeadUnderThePointer() {
        layOutInGrid();
        // (60, 10) lies in cell 1, which spans x 50 to 100 and y 0 to 50, so head 1 is the one
        // picked up.
        program.onMousePress(new Location(60, 10));
        assertSquare(heads[1], 50, 0, 200);
        program.onMouseDrag(new Location(70, 30));
        program.onMouseDrag(new Location(160, 310));
        // The pointer has moved (100, 300) since the press, and the top left follows from (50, 0)
        // to (150, 300).
        assertSquare(heads[1], 150, 300, 200);
        program.onMouseRelease(new Location(160, 310));
        assertSquare(heads[1], 150, 300, 50);

        // A press on another head makes that one the head that moves.
        program.onMousePress(new Location(110, 10));
        program.onMouseDrag(new Location(120, 20));
        program.onMouseRelease(new Location(120, 20));
        // Head 2 started at (100, 0) and was dragged by (10, 10).
        assertSquare(heads[2], 110, 10, 50);
        assertSquare(heads[1], 150, 300, 50);
    }

    @Test
    public void pressOnEmptyCanvasMovesNoHead() {
        layOutInGrid();
        // The grid covers only x < 400 and y < 200, so no head is under this point.
        program.onMousePress(new Location(390, 390));
        program.onMouseDrag(new Location(300, 300));
        program.onMouseRelease(new Location(300, 300));
        for (int i = 0; i < heads.length; i++) {
            assertSquare(heads[i], 50 * (i % 8), 50 * (i / 8), 50);
        }
    }
}
