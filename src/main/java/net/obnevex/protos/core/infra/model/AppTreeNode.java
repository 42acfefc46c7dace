package net.obnevex.protos.core.infra.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A value with the nodes of its children.
 */
@Data
@NoArgsConstructor
public class AppTreeNode<T> {
    private T value;
    private List<AppTreeNode<T>> children = new ArrayList<>();

    public AppTreeNode(T value) {
        this.value = value;
    }

    /**
     * The roots of the trees that the items form: an item whose parent is not among them is a root.
     */
    public static <T> List<AppTreeNode<T>> treeOf(List<T> items, Function<T, String> id, Function<T, String> parentId) {
        Map<String, AppTreeNode<T>> nodes = new LinkedHashMap<>();
        for (T item : items) {
            nodes.put(id.apply(item), new AppTreeNode<>(item));
        }
        List<AppTreeNode<T>> roots = new ArrayList<>();
        for (AppTreeNode<T> node : nodes.values()) {
            AppTreeNode<T> parent = nodes.get(parentId.apply(node.value));
            (parent == null || parent == node ? roots : parent.children).add(node);
        }
        return roots;
    }

    public <V> AppTreeNode<V> map(Function<T, V> mapper) {
        AppTreeNode<V> node = new AppTreeNode<>(mapper.apply(value));
        children.forEach(c -> node.children.add(c.map(mapper)));
        return node;
    }
}
