#!/usr/bin/env python3
# Splits uk/co/dalnovan/DataBinderMapperImpl's getDataBinder cases whose binding class is not in the build
# (file missing or on build/excluded.txt) into uk/co/dalnovan/DataBinderMapperPending.java (moved word for word).
import re, sys, os
root = sys.argv[1]            # tree root (…/src/main/java's parent's parent)
src = open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'start-mapper-base.java')).read()
J = root + '/src/main/java/'
excluded = set(l.strip() for l in open(root + '/build/excluded.txt'))
imports = dict((m.group(2), m.group(1) + m.group(2)) for m in re.finditer(r'^import ([\w.]*\.)(\w+);$', src, re.M))
def in_build(cls):
    fq = imports.get(cls, 'uk.co.dalnovan.' + cls)
    p = fq.replace('.', '/')
    for ext in ('.java', '.kt'):
        if os.path.exists(J + p + ext) and (p + ext) not in excluded:
            return True
    return False
lines = src.split('\n')
out, moved, moved_consts, missing = [], [], [], set()
i = 0
while i < len(lines):
    l = lines[i]
    m = re.match(r'^(\s*)case  (LAYOUT_\w+): \{$', l)
    if m:
        ind = m.group(1)
        j = i + 1
        while lines[j] != ind + '}':
            j += 1
        block = lines[i:j + 1]
        cls = re.search(r'return new (\w+)\(component, view\)', '\n'.join(block)).group(1)
        layout = re.search(r'"layout/(\w+)_0"', '\n'.join(block)).group(1)
        if not in_build(cls) or not os.path.exists(root + '/src/main/res/layout/' + layout + '.xml'):
            missing.add(cls)
            moved.append(block)
            moved_consts.append(m.group(2))
            i = j + 1
            continue
    out.append(l)
    i += 1
const_lines = [l for l in out if re.match(r'^  private static final int (LAYOUT_\w+) = \d+;$', l) and l.split()[4] in moved_consts]
put_lines = [l for l in out if re.match(r'^\s*INTERNAL_LAYOUT_ID_LOOKUP.put\(R.layout.\w+, (LAYOUT_\w+)\);$', l) and re.search(r'(LAYOUT_\w+)\);', l).group(1) in moved_consts]
out = [l for l in out if l not in const_lines and l not in put_lines]
main = '\n'.join(out)
for cls in missing:
    main = re.sub(r'^import [\w.]*\.' + cls + r';\n', '', main, flags=re.M)
open(J + 'uk/co/dalnovan/DataBinderMapperImpl.java', 'w').write(main)
imp = sorted(set('import %s;' % imports[c] for c in missing if c in imports))
body = []
for b in moved:
    ind = re.match(r'^(\s*)', b[0]).group(1)
    body += ['        ' + x[len(ind):] if x.startswith(ind) else x for x in b]
pending = '''package uk.co.dalnovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

%s

/**
 * The cases of DataBinderMapperImpl.getDataBinder whose binding classes are not in the build yet,
 * moved here word for word (a second mapper of this module, as the data binding library merges one
 * per module). It stays on build/excluded.txt until they compile; then androidx.databinding.
 * DataBinderMapperImpl adds it after the main mapper (or its cases move back). Regenerate the split
 * with build/mapper/start-mapper-split.py.
 */
public class DataBinderMapperPending extends DataBinderMapper {
%s

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(%d);

  static {
%s
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
%s
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
''' % ('\n'.join(imp), '\n'.join(const_lines), len(put_lines), '\n'.join(put_lines), '\n'.join(body))
open(J + 'uk/co/dalnovan/DataBinderMapperPending.java', 'w').write(pending)
print('moved', len(moved), 'cases;', 'missing classes', len(missing))
