/*
 * Locates a two-dimensional code in a binarized image and samples it into a module grid. detect
 * takes four corners from QrCornerFinder and counts black/white transitions along each side. It
 * treats the two sides with the fewest transitions as an L whose shared vertex appears twice, and
 * picks the one vertex outside that L as the corner to refine. Transition counts give the module
 * count per side; the square or rectangular branch then nudges that corner outward before
 * sampleGrid maps all four points onto a grid.
 */
package com.lorsatix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.zxing.common.BitMatrix;

public final class MatrixDetector {
  private final BitMatrix image;
  private final QrCornerFinder finder;

  public MatrixDetector(BitMatrix image) throws CachedStatelessException {
    this.image = image;
    finder = new QrCornerFinder(image);
  }

  /**
   * Proposes two candidates one module beyond d: e1 continues the c→d direction by |ab|/dimension,
   * and e2 continues the b→d direction by |ac|/dimension. If only one candidate lies in the image
   * it wins, and if neither does the method returns null. When both lie in the image, the one
   * whose transition counts from c and from b are closer to each other is chosen, with ties going
   * to e1.
   */
  private Vertex2D findAlternatePoint(Vertex2D a, Vertex2D b, Vertex2D c, Vertex2D d,
                                      int dimension) {
    float abDist = (float) distance(a, b) / dimension;
    int cdDist = distance(c, d);
    float cdUnitX = (d.getX() - c.getX()) / cdDist;
    float cdUnitY = (d.getY() - c.getY()) / cdDist;
    Vertex2D e1 = new Vertex2D(d.getX() + cdUnitX * abDist, d.getY() + cdUnitY * abDist);
    abDist = (float) distance(a, c) / dimension;
    int bdDist = distance(b, d);
    float bdUnitX = (d.getX() - b.getX()) / bdDist;
    float bdUnitY = (d.getY() - b.getY()) / bdDist;
    Vertex2D e2 = new Vertex2D(d.getX() + bdUnitX * abDist, d.getY() + bdUnitY * abDist);
    if (!isInImage(e1)) {
      if (isInImage(e2)) {
        return e2;
      }
      return null;
    }
    if (!isInImage(e2)) {
      return e1;
    }
    return Math.abs(countTransitions(c, e1).getTransitions() - countTransitions(b, e1).getTransitions()) <=
        Math.abs(countTransitions(c, e2).getTransitions() - countTransitions(b, e2).getTransitions()) ?
        e1 : e2;
  }

  /**
   * Builds its candidates the way findAlternatePoint does, but with a separate module size per
   * axis. It chooses whichever of e1 and e2 gives the smaller summed gap between the measured
   * transitions (from c, from b) and the expected xSize and ySize, with ties going to e1.
   */
  private Vertex2D findWeightedAlternatePoint(Vertex2D a, Vertex2D b, Vertex2D c, Vertex2D d,
                                              int xSize, int ySize) {
    float abDist = (float) distance(a, b) / xSize;
    int cdDist = distance(c, d);
    float cdUnitX = (d.getX() - c.getX()) / cdDist;
    float cdUnitY = (d.getY() - c.getY()) / cdDist;
    Vertex2D e1 = new Vertex2D(d.getX() + cdUnitX * abDist, d.getY() + cdUnitY * abDist);
    abDist = (float) distance(a, c) / ySize;
    int bdDist = distance(b, d);
    float bdUnitX = (d.getX() - b.getX()) / bdDist;
    float bdUnitY = (d.getY() - b.getY()) / bdDist;
    Vertex2D e2 = new Vertex2D(d.getX() + bdUnitX * abDist, d.getY() + bdUnitY * abDist);
    if (!isInImage(e1)) {
      if (isInImage(e2)) {
        return e2;
      }
      return null;
    }
    if (!isInImage(e2)) {
      return e1;
    }
    int xOffset = Math.abs(xSize - countTransitions(c, e1).getTransitions()) + Math.abs(ySize - countTransitions(b, e1).getTransitions());
    int yOffset = Math.abs(xSize - countTransitions(c, e2).getTransitions()) + Math.abs(ySize - countTransitions(b, e2).getTransitions());
    return xOffset <= yOffset ? e1 : e2;
  }

  /**
   * Rounds the Euclidean distance to an int; callers divide by this value, so sub-pixel precision
   * is lost before the unit vectors are built.
   */
  private static int distance(Vertex2D a, Vertex2D b) {
    return GeometryUtils.roundToInt(Vertex2D.distance(a, b));
  }

  /**
   * Starts a missing key at 1; both L sides reuse the same vertex objects from the finder, so
   * their shared corner ends at 2 and the two outer ends at 1.
   */
  private static void incrementCount(Map<Vertex2D, Integer> table, Vertex2D key) {
    Integer value = table.get(key);
    table.put(key, value == null ? 1 : 1 + value);
  }

  /**
   * x may be 0 but y must be strictly positive, and each must stay below the image width or height
   * respectively.
   */
  private boolean isInImage(Vertex2D p) {
    return p.getX() >= 0 && p.getX() < image.getWidth() && p.getY() > 0 && p.getY() < image.getHeight();
  }

  /**
   * Maps topLeft, topRight, bottomRight and bottomLeft onto the centres of the corner modules,
   * from (0.5, 0.5) to (dimensionX - 0.5, dimensionY - 0.5), so the sampler reads each module at
   * its middle rather than at its edge.
   */
  private static BitMatrix sampleGrid(BitMatrix image, Vertex2D topLeft, Vertex2D bottomLeft,
                                      Vertex2D bottomRight, Vertex2D topRight, int dimensionX,
                                      int dimensionY) throws CachedStatelessException {
    GridSampler sampler = GridSampler.getInstance();
    return sampler.sampleGrid(image, dimensionX, dimensionY,
        0.5f, 0.5f, dimensionX - 0.5f, 0.5f, dimensionX - 0.5f, dimensionY - 0.5f,
        0.5f, dimensionY - 0.5f, topLeft.getX(), topLeft.getY(), topRight.getX(),
        topRight.getY(), bottomRight.getX(), bottomRight.getY(), bottomLeft.getX(), bottomLeft.getY());
  }


  /**
   * Walks a Bresenham line from from to to, after truncating both points to ints, and counts how
   * often the pixel colour changes relative to the colour at from. Example: (0,0) to (10,3) is not
   * steep, so dx=10, dy=3 and error starts at -5; y first steps up at x=1, when the error reaches
   * 1.
   */
  private Transition2 countTransitions(Vertex2D from, Vertex2D to) {
    int fromX = (int) from.getX();
    int fromY = (int) from.getY();
    int toX = (int) to.getX();
    int toY = (int) to.getY();

    // A steep line has its axes swapped, so the loop always steps along the longer axis and never
    // skips pixels.
    boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);

    if (steep) {
      int temp = fromX;
      fromX = fromY;
      fromY = temp;
      temp = toX;
      toX = toY;
      toY = temp;
    }

    int dx = Math.abs(toX - fromX);
    int dy = Math.abs(toY - fromY);
    int error = -dx / 2;
    int ystep = fromY < toY ? 1 : -1;
    int xstep = fromX < toX ? 1 : -1;
    int transitions = 0;
    // When the line is steep, x and y are swapped back for image.get; without this swap the code
    // would read the mirrored pixel.
    boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
    for (int x = fromX, y = fromY; x != toX; x += xstep) {

      boolean isBlack = image.get(steep ? y : x, steep ? x : y);
      if (isBlack != inBlack) {
        transitions++;
        inBlack = isBlack;
      }

      error += dy;
      if (error > 0) {
        // Ends the walk early once y is already at its target, which keeps y from stepping past
        // toY.
        if (y == toY) {
          break;
        }
        y += ystep;
        error -= dx;
      }
    }

    return new Transition2(from, to, transitions);
  }

  public DetectorResult detect() throws CachedStatelessException {

    Vertex2D[] vertices = finder.detect();
    Vertex2D pointA = vertices[0];
    Vertex2D pointB = vertices[1];
    Vertex2D pointC = vertices[2];
    Vertex2D pointD = vertices[3];

    List<Transition2> transitions = new ArrayList<>(4);
    transitions.add(countTransitions(pointA, pointB));
    transitions.add(countTransitions(pointA, pointC));
    transitions.add(countTransitions(pointB, pointD));
    transitions.add(countTransitions(pointC, pointD));
    // Sorting is ascending, so the first two entries are the sides with the fewest colour changes.
    Collections.sort(transitions, new TransitionComparator());

    Transition2 lSideOne = transitions.get(0);
    Transition2 lSideTwo = transitions.get(1);

    Map<Vertex2D, Integer> pointCount = new HashMap<>();
    incrementCount(pointCount, lSideOne.getFrom());
    incrementCount(pointCount, lSideOne.getTo());
    incrementCount(pointCount, lSideTwo.getFrom());
    incrementCount(pointCount, lSideTwo.getTo());

    Vertex2D nonCornerA = null;
    Vertex2D nonCornerB = null;
    Vertex2D nonConner = null;

    Set<Map.Entry<Vertex2D, Integer>> set = pointCount.entrySet();
    for (Map.Entry<Vertex2D, Integer> e : set) {
      Vertex2D value = e.getKey();
      // A value of 2 marks the vertex shared by both L sides; the two vertices with a count of 1
      // go to nonCornerB and then nonConner, in map iteration order.
      if (e.getValue() == 2) {
        nonCornerA = value;
      } else {
        if (nonCornerB == null) {
          nonCornerB = value;
        } else {
          nonConner = value;
        }
      }
    }
    // If the two lowest sides are opposite rather than adjacent, all four vertices count 1,
    // nonCornerA stays null, and detection fails here.
    if (nonCornerB == null || nonCornerA == null || nonConner == null) {
      throw CachedStatelessException.getInstance();
    }

    Vertex2D[] foundTwoLine = new Vertex2D[] {nonCornerB, nonCornerA, nonConner};

    // The reordered array is read back, so nonConner, nonCornerA and nonCornerB land in the
    // top-left, bottom-left and bottom-right slots of sampleGrid.
    Vertex2D.sortTriangleVertices(foundTwoLine);

    nonCornerB = foundTwoLine[0];
    nonCornerA = foundTwoLine[1];
    nonConner = foundTwoLine[2];


    Vertex2D pointBcorner = null;

    // The fourth corner is whichever finder vertex is missing from pointCount; the L holds exactly
    // three distinct vertices, so exactly one is absent.
    if (pointCount.containsKey(pointA)) {
      if (!pointCount.containsKey(pointB)) {
        pointBcorner = pointB;
      } else {
        if (!pointCount.containsKey(pointC)) {
          pointBcorner = pointC;
        } else {
          pointBcorner = pointD;
        }
      }
    } else {
      pointBcorner = pointA;
    }


    // Transitions from each end of the L to the fourth corner estimate the module count along that
    // side; odd counts are rounded up to even, and 2 is added below.
    int cl = countTransitions(nonConner, pointBcorner).getTransitions();
    int cr = countTransitions(nonCornerB, pointBcorner).getTransitions();
    int dimensionLeft = cl;
    if ((cl & 0x01) == 1) {
      dimensionLeft = cl + 1;
    }

    int dimensionRight = cr;
    if ((cr & 0x01) == 1) {
      dimensionRight = cr + 1;
    }

    BitMatrix left;
    dimensionLeft += 2;
    dimensionRight += 2;
    // The code is treated as square when neither side exceeds 7/4 of the other. For example, cl=17
    // and cr=9 become 20 and 12, and since 80 < 84 and 48 < 140, the square branch runs. cl=9 and
    // cr=23 become 12 and 26, and 104 < 84 fails, so the rectangular branch runs.
    if (dimensionLeft * 4 < 7 * dimensionRight && dimensionRight * 4 < 7 * dimensionLeft) {
      Vertex2D point = findAlternatePoint(nonCornerA, nonCornerB, nonConner, pointBcorner, Math.min(dimensionRight, dimensionLeft));
      if (point != null) {
        pointBcorner = point;
      }

      // The square grid takes the larger of the two re-measured counts plus one, rounded up to
      // even, and uses it for both axes.
      int dim = Math.max(countTransitions(nonConner, pointBcorner).getTransitions(), countTransitions(nonCornerB, pointBcorner).getTransitions()) + 1;

      if ((dim & 0x01) == 1) {
        dim++;
      }

      left = sampleGrid(image, nonConner, nonCornerA, nonCornerB, pointBcorner, dim, dim);
    } else {

      Vertex2D point = findWeightedAlternatePoint(nonCornerA, nonCornerB, nonConner, pointBcorner, dimensionLeft, dimensionRight);
      if (point != null) {
        pointBcorner = point;
      }

      // Counts are re-measured against the possibly moved corner and rounded up to even, this time
      // without the +2 used for the shape test.
      cl = countTransitions(nonConner, pointBcorner).getTransitions();
      cr = countTransitions(nonCornerB, pointBcorner).getTransitions();
      dimensionLeft = cl;
      if ((cl & 0x01) == 1) {
        dimensionLeft = cl + 1;
      }

      dimensionRight = cr;
      if ((cr & 0x01) == 1) {
        dimensionRight = cr + 1;
      }

      left = sampleGrid(image, nonConner, nonCornerA, nonCornerB, pointBcorner, dimensionLeft, dimensionRight);
    }
    // The returned points are in the same order as the sampleGrid arguments.
    return new DetectorResult(left, new Vertex2D[] { nonConner, nonCornerA, nonCornerB, pointBcorner });
  }

  private static final class Transition2 {

    private final Vertex2D from;
    private final Vertex2D to;
    private final int transitions;

    private Transition2(Vertex2D from, Vertex2D to, int transitions) {
      this.from = from;
      this.to = to;
      this.transitions = transitions;
    }

    Vertex2D getFrom() {
      return from;
    }

    Vertex2D getTo() {
      return to;
    }

    int getTransitions() {
      return transitions;
    }
    @Override
    public String toString() {
      return from + "/" + to + '/' + transitions;
    }
  }

  /**
   * Subtraction is enough here because transition counts are never negative, so the difference
   * cannot overflow.
   */
  private static final class TransitionComparator implements Serializable, Comparator<Transition2> {
    @Override
    public int compare(Transition2 o1, Transition2 o2) {
      return o1.getTransitions() - o2.getTransitions();
    }
  }
}
