/*
 * Builds a git-log tool command from an ScmlogModel, runs it and parses its JSON output into
 * per-date statistics. findJSON turns each set field of the model into a command-line option and
 * adds a block of options for each repository. It then runs the command through _runStr0, which
 * uses a bot-mode JSON copy of the current session and returns the captured output.
 */
package net.obnevex.protos.admin.ha.service.impl.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obnevex.nuts.NExecCmd;
import net.obnevex.nuts.NSession;
import net.obnevex.nuts.elem.NElements;
import net.obnevex.protos.admin.db.infra.model.scm.ScmDateStats;
import net.obnevex.protos.admin.db.infra.model.scm.ScmRepositoryModel;
import net.obnevex.protos.admin.db.infra.model.scm.ScmlogModel;

import org.springframework.stereotype.Service;

@Service
public class NlogService {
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
    /**
     * Differs from _runStr only in reading getGrabbedOutOnlyString, which is the output findJSON
     * parses.
     */
    private String _runStr0(NExecCmd command) {
        return NSession.of()
                .copy()
                .setBot(true)
                .json()
                .callWith(command::getGrabbedOutOnlyString);
    }


    private int _runInt(NExecCmd command) {
        return NSession.of()
                .copy()
                .setBot(true)
                .json()
                .callWith(command::getResultCode);
    }

    public List<ScmDateStats> findJSON(ScmlogModel model) {
        NExecCmd command = NExecCmd.of()
                .setCommand("com.cts.git:git-log");


        // Top-level options are added only when non-null; a null chart type, author value or date
        // bound simply leaves that option out.
        if (model.getChartType() != null) {
            command.addCommand(String.format( "--chart-type=%s", model.getChartType()));
        }

        if (model.getAuthors() != null) {
            command.addCommand(String.format( "--add-authors=%s", model.getAuthors()));
        }

        if (model.getFrom() != null) {
            command.addCommand(String.format( "--from=%s", model.getFrom()));
        }

        if (model.getTo() != null) {
            command.addCommand(String.format("--to=%s", model.getTo()));
        }

        // Each repository starts with its own --add-repository marker followed by that
        // repository's options, so argument order ties options to repositories. Two repos a/x and
        // b/y give --add-repository --owner=a --repo=x --add-repository --owner=b --repo=y.
        // getRepositories must not return null.
        for (ScmRepositoryModel repo : model.getRepositories()) {
            command.addCommand( "--add-repository");
            if (repo.getAccessToken() != null) {
                command.addCommand(String.format("--token=%s", repo.getAccessToken()));
            }
            if (repo.getOwner() != null) {
                command.addCommand(String.format( "--owner=%s", repo.getOwner()));
            }
            if (repo.getRepository() != null) {
                command.addCommand(String.format( "--repo=%s", repo.getRepository()));
            }
            if (repo.getHost() != null) {
                command.addCommand(String.format( "--host=%s", repo.getHost()));
            }
            if (repo.isWithAPI()) {
                command.addCommand("--api");
            }
        }

        // Repeats the option once per synonym and once per excluded user; both lists must be
        // non-null, and an empty list adds nothing.
        if (!model.getSynonyms().isEmpty()) {
            for (String syn : model.getSynonyms()) {
                command.addCommand(String.format("--synonyms=%s",syn));
            }
        }

        if (!model.getExcludedUser().isEmpty()) {
            for (String exc : model.getExcludedUser()) {
                command.addCommand(String.format("--exclude-user=%s",exc));
            }
        }

        final String output = _runStr0(
                command);
        // The output is parsed without trimming, unlike in the pgpool services, and copied into a
        // growable ArrayList.
        return new ArrayList<>(Arrays.asList(NElements.of().parse(output, ScmDateStats[].class)));
    }
}
