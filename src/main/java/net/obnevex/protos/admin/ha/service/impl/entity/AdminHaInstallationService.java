/*
 * Manages pgpool installations by building npgpool install commands (get, set, delete, create)
 * from model fields. Only findAll reads a result: it runs through _runStr on a bot-mode JSON copy
 * of the session and parses the captured output into models. The other operations call run on the
 * command directly and return nothing.
 */
package net.obnevex.protos.admin.ha.service.impl.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obnevex.nuts.NExecCmd;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.elem.NElements;
import net.obnevex.protos.admin.ha.infra.model.PgPoolInstallationModel;

import org.springframework.stereotype.Service;

@Service
public class AdminHaInstallationService {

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

    public void removeInstallation(String name) {
        NExecCmd command = NExecCmd.of()
                .setCommand("com.cts.pgpool:npgpool", "install", "delete")
                .addCommand("--name=" + name);
        command.run();
    }

    /**
     * A rename: --name is the current installation name and --value the new one.
     */
    public void editInstallation(PgPoolInstallationModel installation) {
        NExecCmd command = NExecCmd.of()
                .setCommand("com.cts.pgpool:npgpool", "install", "set")
                .addCommand("--name=" + installation.getName())
                .addCommand("--value=" + installation.getNewName());
        command.run();
    }

    public List<PgPoolInstallationModel> findAll() {
            final String output = _runStr(
                    NExecCmd.of()
                            .setCommand("com.cts.pgpool:npgpool", "install", "get")
                            .grabOut());

            // Trimmed output is parsed as a JSON array and copied into a growable ArrayList.
            return new ArrayList<>(Arrays.asList(NElements.of().parse(output.trim(), PgPoolInstallationModel[].class)));


    }

    /**
     * --pgsql-dir is always sent, while install dir, download dir, version and name are added only
     * when non-empty. Each of those getters must return non-null, since isEmpty is called on it.
     * Binaries /opt/pg/bin with only the name main set gives install create
     * --pgsql-dir=/opt/pg/bin --name=main.
     */
    public void create(PgPoolInstallationModel installation) {
            NExecCmd command = NExecCmd.of()
                    .setCommand("com.cts.pgpool:npgpool", "install", "create")
                    .addCommand("--pgsql-dir=" + installation.getPgsqlBinaries());
            if(!installation.getInstallDir().isEmpty()) {
                // The install directory goes as two separate arguments, -i and the path, unlike
                // the other options, which use the --option=value form.
                command.addCommand("-i", installation.getInstallDir());
            }
        if(!installation.getDownloadDir().isEmpty()) {
            command.addCommand("--download-dir=" + installation.getDownloadDir());
        }
        if(!installation.getVersion().isEmpty()){
            command.addCommand("--target-version="+installation.getVersion());
        }
        if(!installation.getName().isEmpty()){
            command.addCommand("--name="+installation.getName());
        }
            command.run();
    }
}
