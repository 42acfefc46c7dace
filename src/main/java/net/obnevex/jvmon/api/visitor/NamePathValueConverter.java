/*
 * Two-step conversion: accept rates a path and value with an AcceptanceLevel, which convert then
 * receives along with that path and value.
 */
package net.obnevex.jvmon.api.visitor;

import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.util.AcceptanceLevel;

public interface NamePathValueConverter {

    AcceptanceLevel accept(JvmOnParam namePath, Object value);

    Object convert(JvmOnParam namePath, Object value, AcceptanceLevel ctx);
}
