/*
 * Lists, renames and deletes pgpool clusters by running the npgpool artifact with its cluster get,
 * set and delete subcommands. Listing goes through _runStr, which runs the command on a copy of
 * the current session set to bot mode and JSON output and returns the captured output for parsing.
 * Deleting and renaming call run on the command directly, so they use none of those session
 * settings and return nothing.
 */
package net.obnevex.protos.admin.ha.service.impl.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obnevex.nuts.NExecCmd;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.elem.NElements;
import net.obnevex.protos.admin.ha.infra.model.PgPoolClusterModel;

import org.springframework.stereotype.Service;

@Service
public class AdminHaClusterService {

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

    public List<PgPoolClusterModel> findAllClusters() {

            final String output = _runStr(
                    NExecCmd.of()
                            .setCommand("com.cts.pgpool:npgpool", "cluster", "get")
                            .grabOut()
            );

            // The output is trimmed, parsed as a JSON array and copied into an ArrayList, so
            // callers get a list they can add to or remove from.
            return new ArrayList<>(Arrays.asList(NElements.of().parse(output.trim(), PgPoolClusterModel[].class)));


    }

        public void removeCluster(String name) {
        NExecCmd.of()
                .setCommand("com.cts.pgpool:npgpool", "cluster", "delete")
                .addCommand("--name=" + name)
                .run();
    }



        /**
         * getName() is the current cluster name and getNewName() the one to give it; name c1 with
         * new name c2 gives cluster set --value=c2 --name=c1.
         */
        public void editCluster(PgPoolClusterModel model) {
        NExecCmd.of()
                .setCommand("com.cts.pgpool:npgpool", "cluster", "set")
                .addCommand("--value=" + model.getNewName())
                .addCommand("--name=" + model.getName())
                .run();
    }




}
