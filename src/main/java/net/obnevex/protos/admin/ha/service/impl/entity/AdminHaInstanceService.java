/*
 * Manages pgpool instances by building npgpool instance commands (get, create, set, delete).
 * Listing reads the captured output through _runStr and parses it into models. Creation goes
 * through _run, so it also runs on a bot-mode JSON copy of the session. Delete and rename call run
 * on the command directly.
 */
package net.obnevex.protos.admin.ha.service.impl.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obnevex.nuts.NExecCmd;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.elem.NElements;
import net.obnevex.protos.admin.ha.infra.model.PgPoolInstanceModel;

import org.springframework.stereotype.Service;

@Service
public class AdminHaInstanceService {

    /**
     * Runs the command with a copy of the current session set to bot mode and JSON output instead
     * of the session NSession.of() returns.
     */
    private void _run(NExecCmd command) {
        NSession.of()

                .copy()
                .setBot(true)
                .json()
                .runWith(command::run);

    }

    private String _runStr(NExecCmd command) {
        return NSession.of()
                .copy()
                .setBot(true)
                .json()
                .callWith(command::getGrabbedOutString);
    }


    private int _runInt(NExecCmd command) {
        return NSession.of()
                .copy()
                .setBot(true)
                .json()
                .callWith(command::getResultCode);
    }






    public List<PgPoolInstanceModel> findAllInstances() {

            final String output = _runStr(
                    NExecCmd.of()
                            .setCommand("com.cts.pgpool:npgpool", "instance", "get")
                            .grabOut());

            // Trimmed output is parsed as a JSON array and copied into a growable ArrayList.
            return new ArrayList<>(Arrays.asList(NElements.of().parse(output.trim(), PgPoolInstanceModel[].class)));
    }

    /**
     * --version is always sent; directory and name are added only when non-empty, and both getters
     * must return non-null. Version 4.5 with an empty directory and name n1 gives instance create
     * --version=4.5 --name=n1.
     */
    public void addInstance(PgPoolInstanceModel instance) {
            NExecCmd command = NExecCmd.of()
                    .addCommand("com.cts.pgpool:npgpool", "instance", "create")

                    .addCommand("--version=" + instance.getVersion());
            if(!instance.getDirectory().isEmpty()) {
                command.addCommand("--directory=" + instance.getDirectory());
            }
         if(!instance.getName().isEmpty()) {
            command.addCommand("--name=" + instance.getName());
        }
            _run(command);

    }

    public void removeInstance(String name) {
            NExecCmd command = NExecCmd.of()
                    .addCommand("com.cts.pgpool:npgpool", "instance", "delete")
                    .addCommand("--name=" + name);
        command.run();
    }

    /**
     * --name carries the current instance name and --value the new one.
     */
    public void editInstance(PgPoolInstanceModel instance) {
            NExecCmd command = NExecCmd.of()
                    .addCommand("com.cts.pgpool:npgpool", "instance", "set")
                    .addCommand("--name=" + instance.getName())
                    .addCommand("--value=" + instance.getNewName());
        command.run();
    }
}
