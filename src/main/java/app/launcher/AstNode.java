package app.launcher;

import java.util.Arrays;
import java.util.List;

import lombok.Generated;

public final class AstNode {
    private final Token          token;
    private final List<AstNode>  parameters;

    public AstNode (Token token, AstNode ... parameters) {
        this.token      = token;
        this.parameters = Arrays.asList(parameters);
    }

    public String toJson() {
        if (parameters.isEmpty()) {
            return "{\"type\":\"" + token.getType() + "\",\"value\":\"" + token.getValue() + "\"}";
        } else {
            String children = (String) ConfigurationLocales.mapRange(ConfigurationLocales.indices(parameters), child -> ((AstNode) child).toJson()).collect(ConfigurationLocales.joining());
            return "{\"type\":\"" + token.getType() + "\",\"value\":\"" + token.getValue() + "\",\"children\":["+children+"]}";
        }
    }

    @Generated
    public List<AstNode> getParameters() {
        return parameters;
    }

    @Generated
    public Token getToken() {
        return token;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AstNode)) {
            return false;
        }
        AstNode other = (AstNode) o;
        List<AstNode> thisParameters = getParameters();
        List<AstNode> otherParameters = other.getParameters();
        if (thisParameters == null ? otherParameters != null : !thisParameters.equals(otherParameters)) {
            return false;
        }
        Token thisToken = getToken();
        Token otherToken = other.getToken();
        if (thisToken == null ? otherToken != null : !thisToken.equals(otherToken)) {
            return false;
        }
        return true;
    }

    @Override
    @Generated
    public int hashCode() {
        List<AstNode> thisParameters = getParameters();
        int result = (thisParameters == null ? 43 : thisParameters.hashCode()) + 59;
        Token thisToken = getToken();
        return result * 59 + (thisToken != null ? thisToken.hashCode() : 43);
    }

    @Override
    @Generated
    public String toString() {
        return "ASTNode(parameters=" + String.valueOf(getParameters()) + ", token=" + String.valueOf(getToken()) + ")";
    }
}
