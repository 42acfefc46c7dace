package net.obnevex.jvmon.api.extension.source;

import net.obnevex.jvmon.api.JvmOnConvertManager;
import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.util.ItemType;
import net.obnevex.jvmon.api.util.JvmOnIterateOp;
import net.obnevex.jvmon.api.visitor.NamePathVisitor;
import net.obnevex.nuts.core.NSession;

/**
 * Reports one value of a source, and what it holds, to a name path visitor.
 */
public interface JvmOnObjectVisitor {
    JvmOnIterateOp visitObject(JvmOnParam jvmOnParam, Object val, ItemType itemType, NamePathVisitor visitor,
                               JvmOnConvertManager convertManager, boolean extra, NSession session);
}
