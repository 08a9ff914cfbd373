/* Stand-in for the z.td component library's network request. */
package z.td.component.protocol.publics.protocol;

import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;

public interface IProtNetAble<T> {
    IProtNetAble<T> setReqUrl(String url);

    IProtNetAble<T> setListener(ZBaseCallImpl<T> listener);

    void loadData();
}
