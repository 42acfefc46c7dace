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

    /**
     * The names of the values the field may take: one name sets the condition, none or several
     * leave the selector without one.
     */
    public void copyFrom(StringListQuerySelectorData data) {
        if (data != null && data.getIs() != null && data.getIs().size() == 1) {
            is(Enum.valueOf(type, data.getIs().get(0)));
        }
    }
}
