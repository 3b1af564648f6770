"""Copies a library's res folder, replacing each @macro/NAME by its value and dropping the <macro> definitions,
which Debian's aapt2 predates."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
shutil.copytree(src, dst)
macros = {}
pattern = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
files = [os.path.join(r, f) for r, _, fs in os.walk(dst) for f in fs if f.endswith(".xml")]
for path in files:
    text = open(path, encoding="utf-8").read()
    for name, value in pattern.findall(text):
        macros[name] = value.strip()
for path in files:
    text = open(path, encoding="utf-8").read()
    new = pattern.sub("", text)
    if macros:
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
