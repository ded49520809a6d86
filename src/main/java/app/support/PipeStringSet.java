/*
 * A HashSet of strings that converts to and from one string joined by '|'; duplicates collapse and
 * order is not kept.
 */
package app.support;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class PipeStringSet extends HashSet<String> {
    
    public PipeStringSet() { super(); }
    
    public String first(){
        if(size()>0){
            // HashSet order is unspecified, so this is an arbitrary element, not the first one
            // parsed.
            return iterator().next();
        }
        return null;
    }
    
    public PipeStringSet(Collection<String> list){
        super(list);
    }
    
    public static PipeStringSet fromPipeString(String pipe){
        if(pipe != null){
            // split takes a regex, so the pipe is escaped; "a|b|a" yields {a, b}.
            return new PipeStringSet(Arrays.asList(pipe.split("\\|")));
        }
        return null;
    }
    
    public String toPipeString(){
        return PermissionUtils.joinStrings(this, "|");
    }
    
}
