/*
 * Servlet that returns a file from the container's temporary directory as an XML response. doGet
 * reads the op and fileName parameters and routes to viewFile. viewFile sets the text/xml content
 * type, then writeFile resolves the name inside the temp directory and copies the file's bytes to
 * the response.
 */
package org.albevo.icl.iead.policy_guide.portal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FileUtility extends HttpServlet {
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        String operation = request.getParameter("op");
        String fileName = request.getParameter("fileName");
        // An absent or empty op, "download" and "view" all take the same path; any other op leaves
        // the response untouched.
        if (operation == null || operation.isEmpty() || operation.equals("download"))
            viewFile(request, response, fileName);
        else if (operation.equals("view"))
            viewFile(request, response, fileName);      
    }

    private void viewFile(HttpServletRequest request, HttpServletResponse response, String fileName)
        throws ServletException, IOException {
        response.setContentType("text/xml");
        writeFile(response, fileName);
    }

    private void writeFile(HttpServletResponse response, String fileName)
        throws ServletException, IOException {
        File tempDirectory = (File)getServletContext().getAttribute("javax.servlet.context.tempdir");
        // Canonical paths resolve ".." segments first, so fileName "../x.xml" ends up outside the
        // directory and gets a 404. The appended separator stops a sibling directory such as
        // "tmp2" from passing a "tmp" prefix check.
        File file = new File(tempDirectory, fileName);
        // only serve files located inside the temp directory
        if (tempDirectory != null
                && !file.getCanonicalPath().startsWith(tempDirectory.getCanonicalPath() + File.separator)) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        // The whole file is read into a buffer sized from its length before anything is written to
        // the response.
        byte[] buffer = new byte[(int)file.length()];
        try (FileInputStream fis = new FileInputStream(file)) {
            fis.read(buffer);
        }
        ServletOutputStream sos = response.getOutputStream();
        sos.write(buffer);
        sos.flush();
        sos.close();
    }
}
