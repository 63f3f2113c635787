/*
 * Collects every <macro> definition from XML files in values* folders under res/, then rewrites
 * each res/ XML file with the definitions removed and every @macro/ reference replaced by its
 * body. All definitions are gathered before any file is written, so a use may name a macro defined
 * in any other file. An unknown name stops the run with an exception.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Inlines the <macro> definitions of unpacked AAR res/ folders at each @macro/ use, and drops the
 *  definitions: Debian's aapt2 does not know <macro>. Usage: java InlineMacros.java target/aars */
public class InlineMacros {
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  public static void main(String[] args) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
      xmls = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    for (Path x : xmls) {
      if (!x.getParent().getFileName().toString().startsWith("values")) continue;
      // A name defined twice keeps the body read last, in walk order.
      Matcher m = MACRO.matcher(read(x));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    int changed = 0;
    for (Path x : xmls) {
      String t = read(x), o = t;
      t = MACRO.matcher(t).replaceAll("");
      // Up to five passes resolve nesting: a body that itself holds @macro/b is expanded on the
      // next pass.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
        Matcher u = USE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (u.find()) {
          String v = macros.get(u.group(1));
          if (v == null) throw new IllegalStateException("unknown macro " + u.group() + " in " + x);
          // quoteReplacement keeps any $ or \ in a body literal.
          u.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        u.appendTail(sb);
        t = sb.toString();
      }
      if (!t.equals(o)) { Files.writeString(x, t, StandardCharsets.UTF_8); changed++; }
    }
    System.out.println("InlineMacros: " + macros.size() + " macros, " + changed + " files rewritten");
  }

  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }
}
