"""Writes public.xml and ids.xml so that aapt gives each resource the id the committed R.java holds.
Usage: pin_ids.py R.java OUT_VALUES_DIR RES_DIR..."""
import os, re, sys
import xml.etree.ElementTree as ET

r_java, out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
pinned, cls = {}, None
for line in open(r_java, encoding='utf-8'):
	m = re.match(r'\s*public static final class (\w+)', line)
	if m:
		cls = m.group(1)
		continue
	m = re.match(r'\s*public static final int (\w+) *= *(0x[0-9a-fA-F]+|\d+);', line)
	if m and cls != 'styleable':
		pinned.setdefault(cls, {})[m.group(1)] = int(m.group(2), 0)

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
	'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'bool': 'bool', 'integer': 'integer',
	'drawable': 'drawable', 'plurals': 'plurals'}
defined = {}  # type -> {R name: resource name}
def define(t, name):
	defined.setdefault(t, {})[name.replace('.', '_')] = name
for res in res_dirs:
	for folder in sorted(os.listdir(res)):
		path = os.path.join(res, folder)
		t = folder.split('-')[0]
		for f in sorted(os.listdir(path)):
			if t != 'values':
				define(t, f.split('.')[0])
				continue
			root = ET.parse(os.path.join(path, f)).getroot()
			for e in root:
				if e.tag == 'declare-styleable':
					for a in e.iter('attr'):
						if not a.get('name').startswith('android:'):
							define('attr', a.get('name'))
				elif e.tag == 'item':
					define(e.get('type'), e.get('name'))
				elif e.tag in VALUE_TAGS:
					define(VALUE_TAGS[e.tag], e.get('name'))
for name in pinned.get('id', {}):
	define('id', name)

lines = []
for t in sorted(defined):
	ids = pinned.get(t, {})
	if not ids:
		sys.exit('no pinned ids for resource type %s: add its type to R.java first' % t)
	nxt = max(ids.values()) + 1
	for rname, name in sorted(defined[t].items()):
		if rname in ids:
			rid = ids[rname]
		else:
			rid, nxt = nxt, nxt + 1
		lines.append('\t<public type="%s" name="%s" id="0x%08x"/>' % (t, name, rid))
with open(os.path.join(out, 'public.xml'), 'w', encoding='utf-8') as f:
	f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
with open(os.path.join(out, 'ids.xml'), 'w', encoding='utf-8') as f:
	f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(
		'\t<item type="id" name="%s"/>' % n for n in sorted(pinned.get('id', {}))))
