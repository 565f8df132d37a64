// Stand-in for the app's GraphQL backend, which can't be had here: runs one GraphQL request against the
// in-memory Store. graphql-java parses the document; the executor walks the selections itself (no schema):
// each root field goes to the Store's resolver of that name, and each object in the answer is cut down to the
// fields selected, with aliases, fragments, inline fragments on its __typename, @include/@skip and
// __typename itself.
package standin.backend;

import graphql.language.Argument;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Directive;
import graphql.language.DirectivesContainer;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.parser.Parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GraphqlExecutor {
    private final Store store;

    public GraphqlExecutor(Store store) {
        this.store = store;
    }

    Store store() {
        return store;
    }

    /** Runs one request; the answer is the response body as maps and lists ("data", and "errors" on failure). */
    public Map<String, Object> execute(String query, Map<String, Object> variables, String operationName) {
        Map<String, Object> response = new LinkedHashMap<>();
        try {
            Document document = Parser.parse(query);
            Map<String, FragmentDefinition> fragments = new LinkedHashMap<>();
            for (FragmentDefinition fragment : document.getDefinitionsOfType(FragmentDefinition.class)) {
                fragments.put(fragment.getName(), fragment);
            }
            OperationDefinition operation = null;
            for (OperationDefinition candidate : document.getDefinitionsOfType(OperationDefinition.class)) {
                // With no operationName this stub takes the first operation, and with a name that
                // matches none it also falls back to the first. Under the GraphQL spec, a server
                // instead answers an error when the document holds more than one operation and no
                // name is given, or when the named operation is missing.
                if (operation == null || candidate.getName() != null && candidate.getName().equals(operationName)) operation = candidate;
            }
            if (operation == null) throw new IllegalArgumentException("no operation in the document");
            // A variable missing from the map reads as null here, because the defaults declared in
            // the operation's variable definitions are never applied. The GraphQL spec uses those
            // defaults.
            Request request = new Request(variables == null ? Map.of() : variables, fragments);
            Map<String, Object> data = new LinkedHashMap<>();
            boolean mutation = operation.getOperation() == OperationDefinition.Operation.MUTATION;
            for (Field field : request.fields(operation.getSelectionSet(), null)) {
                Object value = store.resolve(field.getName(), request.arguments(field), mutation);
                data.put(key(field), project(value, field.getSelectionSet(), request));
            }
            response.put("data", data);
        } catch (RuntimeException e) {
            response.put("data", null);
            response.put("errors", List.of(Map.of("message", String.valueOf(e.getMessage()))));
        }
        return response;
    }

    private static String key(Field field) {
        return field.getAlias() != null ? field.getAlias() : field.getName();
    }

    @SuppressWarnings("unchecked")
    private Object project(Object value, SelectionSet selections, Request request) {
        if (value == null || selections == null) return value;
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) out.add(project(item, selections, request));
            return out;
        }
        Map<String, Object> object = (Map<String, Object>) value;
        String typename = store.typename(object, request.firstCondition(selections));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field field : request.fields(selections, typename)) {
            if (field.getName().equals("__typename")) {
                out.put(key(field), typename);
            } else {
                Object fieldValue = store.field(object, field.getName(), request.arguments(field));
                Object projected = project(fieldValue, field.getSelectionSet(), request);
                Object earlier = out.get(key(field));
                // When the same key is selected twice, only maps are merged, so a list selected
                // twice is replaced by the later projection. GraphQL instead merges the
                // sub-selections for every item of the list.
                out.put(key(field), earlier instanceof Map && projected instanceof Map ? merge(earlier, projected) : projected);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object merge(Object earlier, Object later) {
        Map<String, Object> merged = new LinkedHashMap<>((Map<String, Object>) earlier);
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) later).entrySet()) {
            Object old = merged.get(entry.getKey());
            merged.put(entry.getKey(), old instanceof Map && entry.getValue() instanceof Map ? merge(old, entry.getValue()) : entry.getValue());
        }
        return merged;
    }

    /** The variables and fragments of one request. */
    private final class Request {
        private final Map<String, Object> variables;
        private final Map<String, FragmentDefinition> fragments;

        Request(Map<String, Object> variables, Map<String, FragmentDefinition> fragments) {
            this.variables = variables;
            this.fragments = fragments;
        }

        /** The fields of a selection set that apply to an object of the given type, fragments flattened. */
        List<Field> fields(SelectionSet selections, String typename) {
            List<Field> out = new ArrayList<>();
            for (Selection<?> selection : selections.getSelections()) {
                if (selection instanceof DirectivesContainer && !included((DirectivesContainer<?>) selection)) continue;
                if (selection instanceof Field) {
                    out.add((Field) selection);
                } else if (selection instanceof InlineFragment) {
                    InlineFragment inline = (InlineFragment) selection;
                    String condition = inline.getTypeCondition() == null ? null : inline.getTypeCondition().getName();
                    if (store.isA(typename, condition)) out.addAll(fields(inline.getSelectionSet(), typename));
                } else if (selection instanceof FragmentSpread) {
                    FragmentDefinition fragment = fragments.get(((FragmentSpread) selection).getName());
                    if (fragment == null) throw new IllegalArgumentException("unknown fragment " + ((FragmentSpread) selection).getName());
                    if (store.isA(typename, fragment.getTypeCondition().getName())) out.addAll(fields(fragment.getSelectionSet(), typename));
                }
            }
            return out;
        }

        /** Whether @include(if:) and @skip(if:) keep a selection. */
        private boolean included(DirectivesContainer<?> selection) {
            for (Directive directive : selection.getDirectives()) {
                Argument condition = directive.getArgument("if");
                if (condition == null) continue;
                boolean value = Boolean.TRUE.equals(value(condition.getValue()));
                if (directive.getName().equals("include") && !value || directive.getName().equals("skip") && value) return false;
            }
            return true;
        }

        /** The type named by the first fragment of a selection set: the type of an object that names none. */
        String firstCondition(SelectionSet selections) {
            for (Selection<?> selection : selections.getSelections()) {
                if (selection instanceof InlineFragment && ((InlineFragment) selection).getTypeCondition() != null) {
                    return ((InlineFragment) selection).getTypeCondition().getName();
                }
                if (selection instanceof FragmentSpread && fragments.containsKey(((FragmentSpread) selection).getName())) {
                    return fragments.get(((FragmentSpread) selection).getName()).getTypeCondition().getName();
                }
            }
            return null;
        }

        Map<String, Object> arguments(Field field) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Argument argument : field.getArguments()) out.put(argument.getName(), value(argument.getValue()));
            return out;
        }

        private Object value(Value<?> value) {
            if (value instanceof VariableReference) return variables.get(((VariableReference) value).getName());
            if (value instanceof StringValue) return ((StringValue) value).getValue();
            if (value instanceof IntValue) return ((IntValue) value).getValue().longValue();
            if (value instanceof FloatValue) return ((FloatValue) value).getValue().doubleValue();
            if (value instanceof BooleanValue) return ((BooleanValue) value).isValue();
            if (value instanceof EnumValue) return ((EnumValue) value).getName();
            if (value instanceof NullValue) return null;
            if (value instanceof ArrayValue) {
                List<Object> out = new ArrayList<>();
                for (Value<?> item : ((ArrayValue) value).getValues()) out.add(value(item));
                return out;
            }
            if (value instanceof ObjectValue) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (ObjectField field : ((ObjectValue) value).getObjectFields()) out.put(field.getName(), value(field.getValue()));
                return out;
            }
            throw new IllegalArgumentException("unsupported value " + value);
        }
    }
}
