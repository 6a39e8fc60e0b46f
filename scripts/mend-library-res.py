"""Mends the libraries' resources (copied under target/aar-res) for Debian's aapt v1:
- writes <id name=.../> as <item type="id" .../>;
- drops format="..." from <attr name="android:..."> inside declare-styleable (v1 refuses to redefine them);
- lets a library's declare-styleable refer to an attribute another library declared with another format;
- declares in values every id that a library layout uses as @id/ (v1 wants it defined before that use)."""
import os, re, sys

root = sys.argv[1]
ids_used, ids_defined = set(), set()
for dirpath, _, files in os.walk(root):
    for f in files:
        if not f.endswith(".xml"):
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding="utf-8").read()
        if os.path.basename(dirpath).startswith("values"):
            t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"', r'<attr name="\1"', s)
            t = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", t)
            t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            if t != s:
                open(p, "w", encoding="utf-8").write(t)
            ids_defined.update(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', s))
            ids_defined.update(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', s))
        else:
            ids_used.update(re.findall(r'(?<!android:)@id/([\w.]+)', s))
# An attribute that two libraries declare with different formats (e.g. shimmer_auto_start): the later
# declare-styleable refers to the first declaration instead of redefining it.
formats = {}
for dirpath, _, files in sorted(os.walk(root)):
    if not os.path.basename(dirpath).startswith("values"):
        continue
    for f in sorted(files):
        p = os.path.join(dirpath, f)
        s = open(p, encoding="utf-8").read()
        def keep_first(m):
            name, fmt = m.group(2), m.group(1)
            if formats.setdefault(name, fmt) != fmt:
                return f'<attr name="{name}"'
            return m.group(0)
        t = re.sub(r'<attr\s+format="([^"]*)"\s+name="(?!android:)([^"]+)"', keep_first, s)
        if t != s:
            open(p, "w", encoding="utf-8").write(t)
missing = sorted(ids_used - ids_defined)
if missing:
    os.makedirs(os.path.join(root, "zz-ids", "values"), exist_ok=True)
    with open(os.path.join(root, "zz-ids", "values", "ids.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n")
        for i in missing:
            out.write(f'  <item type="id" name="{i}"/>\n')
        out.write("</resources>\n")
