package com.lorsatix;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A parsed SVG image (the offer icons that Glide loads) and its drawing into a Picture. It reads
 * the shapes of plain icon documents: path, rect, circle, ellipse, line, polyline and polygon,
 * grouped by g, with fill, stroke, stroke-width, opacity and transform (matrix, translate, scale,
 * rotate) given as attributes or in a style attribute; the viewBox is fitted into the document
 * size. Gradients, text, images and CSS style sheets are not drawn.
 */
public class SvgStyles {

    private static final Pattern NUMBER = Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");
    private static final Pattern TRANSFORM = Pattern.compile("(matrix|translate|scale|rotate)\\s*\\(([^)]*)\\)");

    /** One shape to draw: its outline in document units and how it is painted. */
    private static final class Shape {
        final Path path;
        final Integer fill;
        final Integer stroke;
        final float strokeWidth;

        Shape(Path path, Integer fill, Integer stroke, float strokeWidth) {
            this.path = path;
            this.fill = fill;
            this.stroke = stroke;
            this.strokeWidth = strokeWidth;
        }
    }

    /** Paint settings handed down from a group to its children. */
    private static final class Style {
        Integer fill = Color.BLACK;
        Integer stroke = null;
        float strokeWidth = 1f;
        float opacity = 1f;
        float fillOpacity = 1f;
        float strokeOpacity = 1f;
        final Matrix matrix = new Matrix();

        Style copy() {
            Style style = new Style();
            style.fill = fill;
            style.stroke = stroke;
            style.strokeWidth = strokeWidth;
            style.opacity = opacity;
            style.fillOpacity = fillOpacity;
            style.strokeOpacity = strokeOpacity;
            style.matrix.set(matrix);
            return style;
        }
    }

    private final List<Shape> shapes = new ArrayList<>();
    private float documentWidth = -1f;
    private float documentHeight = -1f;
    private RectF viewBox;
    private int renderWidth = -1;
    private int renderHeight = -1;

    private SvgStyles() {
    }

    public static SvgStyles fromStream(InputStream inputStream) throws SvgParseException {
        SvgStyles svg = new SvgStyles();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            svg.parse(parser);
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            throw new SvgParseException("Cannot read the SVG document", e);
        }
        if ((svg.documentWidth < 0 || svg.documentHeight < 0) && svg.viewBox == null) {
            throw new SvgParseException("No svg element with a size or a viewBox");
        }
        return svg;
    }

    private void parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        Deque<Style> styles = new ArrayDeque<>();
        boolean seenRoot = false;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                String name = localName(parser.getName());
                Style parent = styles.isEmpty() ? new Style() : styles.peek();
                Style style = parent.copy();
                Map<String, String> attributes = readAttributes(parser);
                if (!seenRoot) {
                    if (!"svg".equals(name)) {
                        throw new XmlPullParserException("Root element is not svg");
                    }
                    seenRoot = true;
                    readRoot(attributes);
                }
                applyStyle(style, attributes);
                Path path = readShape(name, attributes);
                if (path != null) {
                    path.transform(style.matrix);
                    shapes.add(new Shape(path, withOpacity(style.fill, style.opacity * style.fillOpacity),
                            withOpacity(style.stroke, style.opacity * style.strokeOpacity), style.strokeWidth * scaleOf(style.matrix)));
                }
                styles.push(style);
            } else if (event == XmlPullParser.END_TAG) {
                if (!styles.isEmpty()) {
                    styles.pop();
                }
            }
            event = parser.next();
        }
    }

    private static String localName(String name) {
        int colon = name.indexOf(':');
        return colon >= 0 ? name.substring(colon + 1) : name;
    }

    private static Map<String, String> readAttributes(XmlPullParser parser) {
        Map<String, String> attributes = new HashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(localName(parser.getAttributeName(i)), parser.getAttributeValue(i));
        }
        // Declarations in a style attribute win over the presentation attributes.
        String style = attributes.get("style");
        if (style != null) {
            for (String declaration : style.split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    attributes.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                }
            }
        }
        return attributes;
    }

    private void readRoot(Map<String, String> attributes) {
        String box = attributes.get("viewBox");
        if (box != null) {
            float[] values = numbers(box);
            if (values.length == 4 && values[2] > 0 && values[3] > 0) {
                viewBox = new RectF(values[0], values[1], values[0] + values[2], values[1] + values[3]);
            }
        }
        documentWidth = length(attributes.get("width"), viewBox != null ? viewBox.width() : -1f);
        documentHeight = length(attributes.get("height"), viewBox != null ? viewBox.height() : -1f);
    }

    private static void applyStyle(Style style, Map<String, String> attributes) {
        if (attributes.containsKey("fill")) {
            style.fill = color(attributes.get("fill"));
        }
        if (attributes.containsKey("stroke")) {
            style.stroke = color(attributes.get("stroke"));
        }
        if (attributes.containsKey("stroke-width")) {
            style.strokeWidth = length(attributes.get("stroke-width"), style.strokeWidth);
        }
        if (attributes.containsKey("opacity")) {
            style.opacity *= length(attributes.get("opacity"), 1f);
        }
        if (attributes.containsKey("fill-opacity")) {
            style.fillOpacity = length(attributes.get("fill-opacity"), 1f);
        }
        if (attributes.containsKey("stroke-opacity")) {
            style.strokeOpacity = length(attributes.get("stroke-opacity"), 1f);
        }
        String transform = attributes.get("transform");
        if (transform != null) {
            style.matrix.preConcat(transform(transform));
        }
    }

    private static Path readShape(String name, Map<String, String> a) {
        Path path = new Path();
        switch (name) {
            case "path": {
                String data = a.get("d");
                if (data == null) {
                    return null;
                }
                Path parsed = PathParser.createPathFromPathData(data);
                if (parsed == null) {
                    return null;
                }
                if ("evenodd".equals(a.get("fill-rule"))) {
                    parsed.setFillType(Path.FillType.EVEN_ODD);
                }
                return parsed;
            }
            case "rect": {
                float x = length(a.get("x"), 0f);
                float y = length(a.get("y"), 0f);
                float width = length(a.get("width"), 0f);
                float height = length(a.get("height"), 0f);
                float rx = length(a.get("rx"), length(a.get("ry"), 0f));
                float ry = length(a.get("ry"), rx);
                path.addRoundRect(new RectF(x, y, x + width, y + height), rx, ry, Path.Direction.CW);
                return path;
            }
            case "circle": {
                path.addCircle(length(a.get("cx"), 0f), length(a.get("cy"), 0f), length(a.get("r"), 0f), Path.Direction.CW);
                return path;
            }
            case "ellipse": {
                float cx = length(a.get("cx"), 0f);
                float cy = length(a.get("cy"), 0f);
                float rx = length(a.get("rx"), 0f);
                float ry = length(a.get("ry"), 0f);
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            }
            case "line": {
                path.moveTo(length(a.get("x1"), 0f), length(a.get("y1"), 0f));
                path.lineTo(length(a.get("x2"), 0f), length(a.get("y2"), 0f));
                return path;
            }
            case "polyline":
            case "polygon": {
                float[] points = numbers(a.get("points") != null ? a.get("points") : "");
                if (points.length < 2) {
                    return null;
                }
                path.moveTo(points[0], points[1]);
                for (int i = 2; i + 1 < points.length; i += 2) {
                    path.lineTo(points[i], points[i + 1]);
                }
                if ("polygon".equals(name)) {
                    path.close();
                }
                return path;
            }
            default:
                return null;
        }
    }

    private static Matrix transform(String value) {
        Matrix result = new Matrix();
        Matcher matcher = TRANSFORM.matcher(value);
        while (matcher.find()) {
            float[] v = numbers(matcher.group(2));
            Matrix step = new Matrix();
            switch (matcher.group(1)) {
                case "matrix":
                    if (v.length == 6) {
                        step.setValues(new float[]{v[0], v[2], v[4], v[1], v[3], v[5], 0f, 0f, 1f});
                    }
                    break;
                case "translate":
                    if (v.length >= 1) {
                        step.setTranslate(v[0], v.length > 1 ? v[1] : 0f);
                    }
                    break;
                case "scale":
                    if (v.length >= 1) {
                        step.setScale(v[0], v.length > 1 ? v[1] : v[0]);
                    }
                    break;
                default:
                    if (v.length == 3) {
                        step.setRotate(v[0], v[1], v[2]);
                    } else if (v.length >= 1) {
                        step.setRotate(v[0]);
                    }
                    break;
            }
            result.preConcat(step);
        }
        return result;
    }

    private static float scaleOf(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.sqrt(Math.abs(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_Y] - v[Matrix.MSKEW_X] * v[Matrix.MSKEW_Y]));
    }

    private static float[] numbers(String text) {
        Matcher matcher = NUMBER.matcher(text);
        List<Float> values = new ArrayList<>();
        while (matcher.find()) {
            values.add(Float.parseFloat(matcher.group()));
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** A number with an optional unit (px, pt, %...), of which only the number is kept. */
    private static float length(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        Matcher matcher = NUMBER.matcher(value);
        return matcher.find() ? Float.parseFloat(matcher.group()) : fallback;
    }

    /** A paint colour, or null for "none" (nothing painted). */
    private static Integer color(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim().toLowerCase(Locale.US);
        if (text.isEmpty() || "none".equals(text) || "transparent".equals(text) || text.startsWith("url(")) {
            return null;
        }
        if (text.startsWith("#") && text.length() == 4) {
            text = "#" + text.charAt(1) + text.charAt(1) + text.charAt(2) + text.charAt(2) + text.charAt(3) + text.charAt(3);
        }
        if (text.startsWith("rgb")) {
            float[] v = numbers(text);
            if (v.length >= 3) {
                int alpha = v.length > 3 ? Math.round(v[3] * 255f) : 255;
                return Color.argb(alpha, Math.round(v[0]), Math.round(v[1]), Math.round(v[2]));
            }
            return Color.BLACK;
        }
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    private static Integer withOpacity(Integer color, float opacity) {
        if (color == null || opacity >= 1f) {
            return color;
        }
        return Color.argb(Math.round(Color.alpha(color) * opacity), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The document width the picture is drawn at. */
    public void setWidth(int width) {
        documentWidth = width;
    }

    /** The document height the picture is drawn at. */
    public void setHeight(int height) {
        documentHeight = height;
    }

    /** The width of the rendered picture, where it differs from the document width. */
    public void setRenderWidth(int width) {
        renderWidth = width;
    }

    /** The height of the rendered picture, where it differs from the document height. */
    public void setRenderHeight(int height) {
        renderHeight = height;
    }

    public float getDocumentWidth() {
        return documentWidth;
    }

    public float getDocumentHeight() {
        return documentHeight;
    }

    /**
     * Records the shapes into a picture of the render size (or the document size), the viewBox
     * fitted into it with its aspect kept and centred.
     */
    public Picture renderToPicture() {
        int width = renderWidth > 0 ? renderWidth : Math.round(documentWidth > 0 ? documentWidth : viewBox.width());
        int height = renderHeight > 0 ? renderHeight : Math.round(documentHeight > 0 ? documentHeight : viewBox.height());
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(width, height);
        RectF source = viewBox != null ? viewBox : new RectF(0f, 0f, documentWidth, documentHeight);
        Matrix fit = new Matrix();
        fit.setRectToRect(source, new RectF(0f, 0f, width, height), Matrix.ScaleToFit.CENTER);
        canvas.concat(fit);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Shape shape : shapes) {
            if (shape.fill != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(shape.fill);
                canvas.drawPath(shape.path, paint);
            }
            if (shape.stroke != null && shape.strokeWidth > 0f) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(shape.strokeWidth);
                paint.setColor(shape.stroke);
                canvas.drawPath(shape.path, paint);
            }
        }
        picture.endRecording();
        return picture;
    }
}
