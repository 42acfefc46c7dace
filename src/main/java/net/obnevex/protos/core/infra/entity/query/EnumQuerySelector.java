package net.obnevex.protos.core.infra.entity.query;

public class EnumQuerySelector<E extends Enum<E>, Q> extends AppQuerySelector<E, Q> {
    private final Class<E> type;

    public EnumQuerySelector(Class<E> type, Q owner) {
        super(type, owner);
        this.type = type;
    }

    public void copyFrom(EnumQuerySelectorData data) {
        if (data != null && data.getIs() != null) {
            is(Enum.valueOf(type, data.getIs()));
        }
    }
}
