/**
 * Stand-in for Data Binding's DataBinderMapper (androidx.databinding): maps layouts to generated
 * binding classes; here there are none, so a mapper only lists the mappers it depends on.
 */
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
