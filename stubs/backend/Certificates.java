package backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in (not the real service): draws the certificate image and writes its
 * PDF, and makes the plain placeholder pictures that the lesson data links to.
 */
final class Certificates {
    private Certificates() {
    }

    static {
        System.setProperty("java.awt.headless", "true");
    }

    static byte[] image(String name, String course, String date, boolean sample) {
        BufferedImage image = new BufferedImage(1200, 850, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(0xFFFDF5));
        g.fillRect(0, 0, 1200, 850);
        if (sample) {
            g.setColor(new Color(240, 200, 200));
            centre(g, "SAMPLE", new Font(Font.SANS_SERIF, Font.BOLD, 160), 480);
        }
        g.setColor(new Color(0x1E4D80));
        g.setStroke(new BasicStroke(12));
        g.drawRect(30, 30, 1140, 790);
        centre(g, "CERTIFICATE OF COMPLETION", new Font(Font.SERIF, Font.BOLD, 54), 200);
        g.setColor(Color.DARK_GRAY);
        centre(g, "This is to certify that", new Font(Font.SANS_SERIF, Font.PLAIN, 30), 310);
        g.setColor(Color.BLACK);
        centre(g, name, new Font(Font.SERIF, Font.BOLD | Font.ITALIC, 64), 420);
        g.setColor(Color.DARK_GRAY);
        centre(g, "has completed the course", new Font(Font.SANS_SERIF, Font.PLAIN, 30), 510);
        g.setColor(new Color(0x1E4D80));
        centre(g, course, new Font(Font.SANS_SERIF, Font.BOLD, 48), 600);
        g.setColor(Color.DARK_GRAY);
        centre(g, date == null || date.isEmpty() ? "" : "on " + date, new Font(Font.SANS_SERIF, Font.PLAIN, 26), 700);
        g.dispose();
        return encode(image, "png");
    }

    static void centre(Graphics2D g, String text, Font font, int y) {
        g.setFont(font);
        FontMetrics metrics = g.getFontMetrics();
        g.drawString(text, (1200 - metrics.stringWidth(text)) / 2, y);
    }

    /** A one-page PDF with the certificate's text. */
    static byte[] pdf(String name, String course, String date) {
        String content = "BT /F1 36 Tf 150 450 Td (Certificate of Completion) Tj ET\n"
                + "BT /F1 28 Tf 150 380 Td (" + escape(name) + ") Tj ET\n"
                + "BT /F1 20 Tf 150 330 Td (has completed the course " + escape(course) + ") Tj ET\n"
                + "BT /F1 16 Tf 150 290 Td (" + escape(date == null ? "" : date) + ") Tj ET\n";
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 842 595] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>");
        objects.add("<< /Length " + content.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "endstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static String escape(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /** A solid shape with the picture's name on it. */
    static byte[] placeholder(String name, String format) {
        BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x3B7BBF));
        g.fillRect(0, 0, 640, 360);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 32));
        g.drawString(name, (640 - g.getFontMetrics().stringWidth(name)) / 2, 190);
        g.dispose();
        return encode(image, format);
    }

    static byte[] encode(BufferedImage image, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
