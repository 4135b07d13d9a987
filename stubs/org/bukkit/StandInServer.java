// Stand-in for a Bukkit server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        Class<?> main = Class.forName((String) description.get("main"));
        ((JavaPlugin) main.getConstructor().newInstance()).onEnable();
        for(Method method : main.getMethods()) {
            if(method.getParameterCount() == args.length - 1 && method.getName().equals(args[0])) {
                Object[] values = new Object[args.length - 1];
                for(int i = 0; i < values.length; i++) {
                    values[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(args[i + 1]) : args[i + 1];
                }
                Object result = method.invoke(null, values);
                if(method.getReturnType() != void.class) {
                    System.out.println(result);
                }
            }
        }
    }
}
