// Stand-in for the admission desk's calls not served by CropDoctor.java: the notification files under
// https://university.example/admission/... and CropDoctor2.asmx/GetComplainDetails, answered from the Store.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.row;
import static stubserver.Store.s;

final class Admission {
    static Store db() { return StubServer.store; }

    static void register() {
        // Each notification's file, as a one-page PDF that shows the notification's title and date.
        for (JsonObject n : db().where("admissionNews", "kind", "notice")) {
            String[] seg = s(n, "file").split("/");
            if (seg.length >= 2) StubServer.route(seg[seg.length - 2] + "/" + seg[seg.length - 1], r -> pdf(s(n, "title") + " (" + s(n, "date") + ")"));
        }
        StubServer.route("cropdoctor2.asmx/GetComplainDetails", r -> {
            JsonObject c = db().get("complaints", r.p("complain_id"));
            if (c == null) return row("ComplainDetails", List.of(), "ComplainChannelList", List.of());
            return row("ComplainDetails", List.of(row("complain_id", s(c, "id"), "Problem_Name", s(db().get("complainProblems", s(c, "problem")), "name"),
                            "Sub_Problem_Name", s(db().get("complainSubProblems", s(c, "sub")), "name"), "problem", s(c, "text"), "problem_date", s(c, "date"),
                            "resolve_yn", s(c, "resolved").equals("Y") ? "Y" : "N", "ResolveDate", s(c, "resolvedDate"))),
                    "ComplainChannelList", db().where("complaintChannels", "complaint", s(c, "id")).stream().map(h -> row("Complain_Channel_Id", s(h, "id"),
                            "From_Emp_Name", s(h, "from"), "To_Emp_Name", s(h, "to"), "Action_Name", s(h, "action"), "Action_Date", s(h, "date"),
                            "Reply_Remark", s(h, "remark"))).collect(Collectors.toList()));
        });
    }

    /** A minimal PDF with one line of text. */
    static byte[] pdf(String text) {
        String t = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"), stream = "BT /F1 14 Tf 40 780 Td (" + t + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) { at[i] = out.length(); out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) out.append(String.format("%010d 00000 n \n", a));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
